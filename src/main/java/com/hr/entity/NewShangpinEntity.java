/*
 * Serializable product with a double price, which ShangpinAdapter formats to two decimals and
 * ShopOrderAdapter multiplies by the cart count.
 */
package com.hr.entity;

import java.io.Serializable;

// 商品: a shop's product
public class NewShangpinEntity implements Serializable {
	private String id;
	private String name;
	private double price;
	private String showpic;
	private String description;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public double getPrice() {
		return price;
	}

	public String getShowpic() {
		return showpic;
	}

	public String getDescription() {
		return description;
	}
}

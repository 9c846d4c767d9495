/*
 * Serializable holder of a favourite shop's name, logo, address and 人均 spend, which
 * FavoriteAdapter shows in its row.
 */
package com.hr.entity;

import java.io.Serializable;

// 收藏的商家: a favourite shop
public class NewShangjiaEntity implements Serializable {
	private String shopname;
	private String logo;
	private String address;
	private String xiaofei;

	public String getShopname() {
		return shopname;
	}

	public String getLogo() {
		return logo;
	}

	public String getAddress() {
		return address;
	}

	public String getXiaofei() {
		return xiaofei;
	}
}

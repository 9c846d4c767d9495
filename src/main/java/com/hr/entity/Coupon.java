/*
 * Holds one shop coupon's fields as strings, with getters only; MyCouponEntity extends it with the
 * shop.
 */
package com.hr.entity;

// 优惠券: one of a shop's coupons
public class Coupon {
	private String title;
	private String price;
	private String limit;
	private String endtime;

	public String getTitle() {
		return title;
	}

	public String getPrice() {
		return price;
	}

	public String getLimit() {
		return limit;
	}

	public String getEndtime() {
		return endtime;
	}
}

package com.hr.entity;

// 我的优惠劵: a shop's coupon that the user holds; isover "1" when it is about to expire
public class MyCouponEntity extends Coupon {
	private String shopid;
	private String shopname;
	private String isover;

	public String getShopid() {
		return shopid;
	}

	public String getShopname() {
		return shopname;
	}

	public boolean isOver() {
		// null or any value other than "1" gives false.
		return "1".equals(isover);
	}
}

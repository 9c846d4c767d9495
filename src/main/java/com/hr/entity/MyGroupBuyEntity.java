package com.hr.entity;

// 团购券: a voucher of a bought group buy; used "1" once it is redeemed
public class MyGroupBuyEntity {
	private String title;
	private String code;
	private String endtime;
	private String used;

	public String getTitle() {
		return title;
	}

	public String getCode() {
		return code;
	}

	public String getEndtime() {
		return endtime;
	}

	public boolean isUsed() {
		// null or any value other than "1" gives false.
		return "1".equals(used);
	}
}

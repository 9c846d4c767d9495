/*
 * Holds one order of the user's payment list. MyPayAdapter reads pay_type, pay_model, pay_state
 * and isdelivery to choose which state table names pay_state.
 */
package com.hr.entity;

import java.io.Serializable;

// 我的支付: one order of the user's payments
public class MyPayEntity implements Serializable {
	private String orderid;
	private String pay_type;
	private String pay_model;
	private String pay_state;
	/**
	 * Compared with 1 in MyPayAdapter, and only for pay type "3".
	 */
	private int isdelivery;
	private String shopname;
	private String ordertime;
	private String money;

	public String getOrderid() {
		return orderid;
	}

	public String getPay_type() {
		return pay_type;
	}

	public String getPay_model() {
		return pay_model;
	}

	public String getPay_state() {
		return pay_state;
	}

	public int getIsdelivery() {
		return isdelivery;
	}

	public String getShopname() {
		return shopname;
	}

	public String getOrdertime() {
		return ordertime;
	}

	public String getMoney() {
		return money;
	}
}

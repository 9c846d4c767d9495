/*
 * Carries one order's details as strings with getters only, so amounts and times stay as the text
 * they were set to.
 */
package com.hr.entity;

// 支付详情: the details of one order
public class MyPayDetailsEntity {
	private String orderid;
	private String ordertime;
	private String pay_type;
	/**
	 * order_price and pay_money are kept as two separate text values.
	 */
	private String order_price;
	private String address;
	private String servicename;
	private String invoice;
	private String pay_money;

	public String getOrderid() {
		return orderid;
	}

	public String getOrdertime() {
		return ordertime;
	}

	public String getPay_type() {
		return pay_type;
	}

	public String getOrder_price() {
		return order_price;
	}

	public String getAddress() {
		return address;
	}

	public String getServicename() {
		return servicename;
	}

	public String getInvoice() {
		return invoice;
	}

	public String getPay_money() {
		return pay_money;
	}
}

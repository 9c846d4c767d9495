package com.hr.entity;

import java.io.Serializable;

// 下单的团购: the fields of a group buy that the order form needs
public class GroupBuy2 implements Serializable {
	/**
	 * Serializable, so it can travel in an Intent extra.
	 */
	private String id;
	private String agentid;
	private String title;
	private double price;
	private double expressfee;
	private int freenum;
	private int buycount;
	private int onebuycount;
	/**
	 * An int flag, not a boolean, compared as 1 or 0.
	 */
	private int isdispatch;

	public String getId() {
		return id;
	}

	public String getAgentid() {
		return agentid;
	}

	public String getTitle() {
		return title;
	}

	public double getPrice() {
		return price;
	}

	public double getExpressfee() {
		return expressfee;
	}

	// 满N件包邮
	public int getFreenum() {
		return freenum;
	}

	// 库存, limited when >= 1
	public int getBuycount() {
		return buycount;
	}

	// 每人限购
	public int getOnebuycount() {
		return onebuycount;
	}

	// 1: shipped to an address, 0: no delivery
	public int getIsdispatch() {
		return isdispatch;
	}
}

package com.hr.entity;

import java.util.ArrayList;
import java.util.HashMap;

// 团购详情: a group buy with what its detail page shows; it is also the group buy ordered
public class GroupBuy extends GroupBuy2 {
	private String subtitle;
	private String content;
	/**
	 * Boxed, so it can be null, and unboxing it needs a check.
	 */
	private Integer status;
	private double originalprice;
	private int purchasedcount;
	private String endtime;
	private int comNum;
	/**
	 * Boxed like status, so it can be null.
	 */
	private Double starlevel;
	private int isFav;
	private ArrayList<HashMap<String, String>> showpic;

	public String getSubtitle() {
		return subtitle;
	}

	// html
	public String getContent() {
		return content;
	}

	// 0: sold out
	public Integer getStatus() {
		return status;
	}

	public double getOriginalprice() {
		return originalprice;
	}

	public int getPurchasedcount() {
		return purchasedcount;
	}

	public String getEndtime() {
		return endtime;
	}

	public int getComNum() {
		return comNum;
	}

	public Double getStarlevel() {
		return starlevel;
	}

	// 1: a favourite of the user
	public int getIsFav() {
		return isFav;
	}

	/**
	 * The only setter here, so the favourite flag can change after loading.
	 */
	public void setIsFav(int isFav) {
		this.isFav = isFav;
	}

	// the pictures, each under "image"
	public ArrayList<HashMap<String, String>> getShowpic() {
		return showpic;
	}
}

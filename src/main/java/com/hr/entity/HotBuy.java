/*
 * Builds a list row's group buy from JSON. Every value is copied as a string through optString,
 * and the showpic array is collected into picList. The no-argument constructor leaves all strings
 * null and picList empty.
 */
package com.hr.entity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// 团购: a group buy as a row of a list; the empty one is the list's last ("more") row
public class HotBuy {
	private String id;
	private String shopid;
	private String title;
	private String subtitle;
	private String price;
	private String originalprice;
	private String purchasedcount;
	/**
	 * Initialised here so both constructors give a non-null list; GroupBuyAdapter checks its size
	 * before taking the first picture.
	 */
	private List<String> picList = new ArrayList<String>();

	public HotBuy() {
	}

	public HotBuy(JSONObject json) {
		id = json.optString("id");
		shopid = json.optString("shopid");
		title = json.optString("title");
		subtitle = json.optString("subtitle");
		price = json.optString("price");
		originalprice = json.optString("originalprice");
		purchasedcount = json.optString("purchasedcount");
		JSONArray pics = json.optJSONArray("showpic");
		// A missing or non-array showpic leaves pics null, and the loop condition then yields an
		// empty list.
		for (int i = 0; pics != null && i < pics.length(); i++)
			picList.add(pics.optString(i));
	}

	public String getId() {
		return id;
	}

	public String getShopid() {
		return shopid;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getPrice() {
		return price;
	}

	public String getOriginalprice() {
		return originalprice;
	}

	public String getPurchasedcount() {
		return purchasedcount;
	}

	public List<String> getPicList() {
		return picList;
	}
}

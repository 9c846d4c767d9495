package com.hr.entity;

import org.json.JSONArray;
import org.json.JSONObject;

// 限时抢购: a group buy of the home page's flash sale, with its first picture
public class FastSale {
	private String title;
	private String price;
	private String showpic;

	public FastSale(JSONObject json) {
		title = json.optString("title");
		price = json.optString("price");
		JSONArray pics = json.optJSONArray("showpic");
		// Only the first picture is kept. A missing or empty showpic array gives "", not null.
		showpic = pics != null && pics.length() > 0 ? pics.optString(0) : "";
	}

	public String getTitle() {
		return title;
	}

	public String getPrice() {
		return price;
	}

	public String getShowpic() {
		return showpic;
	}
}

package com.hr.entity;

import org.json.JSONObject;

// 活动: an event of the shop's data, the same thing as the event shown in detail
public class ItemHD extends PreActionEntity {

	/**
	 * Fills the inherited fields. Missing keys give empty strings.
	 */
	public ItemHD(JSONObject json) {
		title = json.optString("title");
		showpic = json.optString("showpic");
		memo = json.optString("memo");
		time = json.optString("time");
	}
}

package com.hr.entity;

import org.json.JSONObject;

// 区县: an area of the chosen city in the area popup
public class Aread {
	private String cid;
	private String cname;

	/**
	 * optString gives an empty string, not null, for a missing key.
	 */
	public Aread(JSONObject json) {
		cid = json.optString("cid");
		cname = json.optString("cname");
	}

	public String getCid() {
		return cid;
	}

	public String getCname() {
		return cname;
	}
}

package com.hr.entity;

import org.json.JSONObject;

// 二级分类: a second-level shop type in Sort's twocats
public class SecondSort {
	private String catid;
	private String catname;

	public SecondSort(JSONObject json) {
		// optString gives "" for a missing key, so neither field is ever null.
		catid = json.optString("catid");
		catname = json.optString("catname");
	}

	public String getCatid() {
		return catid;
	}

	public String getCatname() {
		return catname;
	}
}

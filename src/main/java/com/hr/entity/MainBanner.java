package com.hr.entity;

import org.json.JSONObject;

// 首页广告: a banner picture of the home page
public class MainBanner {
	private String showpic;

	public MainBanner(JSONObject json) {
		// Empty string if showpic is missing.
		showpic = json.optString("showpic");
	}

	public String getShowpic() {
		return showpic;
	}
}

/*
 * Supplies TwoLineListActivity's hooks: the title from the intent, the shop-news URL, the shopid
 * param and one two-line row per news item.
 */
package com.hr.activity;

import com.loopj.android.http.RequestParams;
import com.hr.net.ApiUrls;

import org.json.JSONObject;

/**
 * 企业新闻: the news of the shop "shopid", under the title "titlename".
 */
public class CompanyNewsActivity extends TwoLineListActivity {

	@Override
	String titleText() {
		return getIntent().getStringExtra("titlename");
	}

	@Override
	String url() {
		return ApiUrls.SHOP_NEWS;
	}

	@Override
	RequestParams params() {
		RequestParams params = new RequestParams();
		params.put("shopid", getIntent().getStringExtra("shopid"));
		return params;
	}

	@Override
	String[] row(JSONObject item) {
		// The second line joins time and content with two spaces; optString gives an empty string
		// for any missing key.
		return new String[] { item.optString("title"), item.optString("time") + "  " + item.optString("content") };
	}
}

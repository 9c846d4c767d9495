package com.hr.activity;

import com.d.a.a.ab;
import com.hr.net.ApiUrls;

import org.json.JSONObject;

/**
 * 评论列表: the comments of "productid", a shop (producttype "1") or a group buy.
 */
public class ConmentListActivity extends TwoLineListActivity {

	@Override
	String titleText() {
		return "评论列表";
	}

	@Override
	String url() {
		return ApiUrls.COMMENT_LIST;
	}

	@Override
	ab params() {
		ab params = new ab();
		params.a("commenttype", getIntent().getStringExtra("commentType"));
		params.a("productid", getIntent().getStringExtra("productid"));
		params.a("producttype", getIntent().getStringExtra("producttype"));
		return params;
	}

	@Override
	String[] row(JSONObject item) {
		return new String[] { item.optString("username") + "  " + item.optString("time"), item.optString("content") };
	}
}

/*
 * Supplies TwoLineListActivity with a fixed title, the comment-list URL and three intent extras as
 * params. Each row puts the user and time on the first line and the comment on the second.
 */
package com.hr.activity;

import com.loopj.android.http.RequestParams;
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
	RequestParams params() {
		RequestParams params = new RequestParams();
		// getStringExtra returns null for an extra the caller did not set.
		params.put("commenttype", getIntent().getStringExtra("commentType"));
		params.put("productid", getIntent().getStringExtra("productid"));
		params.put("producttype", getIntent().getStringExtra("producttype"));
		return params;
	}

	@Override
	String[] row(JSONObject item) {
		return new String[] { item.optString("username") + "  " + item.optString("time"), item.optString("content") };
	}
}

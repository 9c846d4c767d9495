package com.hr.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.hr.util.PrefUtil;

import org.json.JSONObject;

// 分类树: kept in pref "shoptype" as CategoryResponseHandler keeps it, then listed
class AllSortCallback extends JsonHttpResponseHandler {
	final AllSortActivity activity;

	AllSortCallback(AllSortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// The whole reply is stored first, because showSorts reads the tree back from the pref
		// rather than from response.
		PrefUtil.put("shoptype", response.toString());
		activity.showSorts();
	}
}

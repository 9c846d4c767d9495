/*
 * Parses the group-buy detail response into GroupBuyDetailActivity's detail and, when present, its
 * shop. It then sends code 2 to the activity's dataHandler if the detail has data, and 1 otherwise
 * or on any failure.
 */
package com.hr.activity;

import android.os.Message;

import com.hr.b.GroupBuyDetailResult;
import com.hr.entity.ShopEntity;
import com.hr.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

// 团购详情回调: the group buy under "data" and its shop under "shop"; message 2, or 1 on failure
class DetailCallback extends JsonHttpResponseHandler {
	final GroupBuyDetailActivity activity;
	final Message message;

	DetailCallback(GroupBuyDetailActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		try {
			activity.detail = JsonUtils.deserializeAsObject(response.toString(), GroupBuyDetailResult.class);
			// Without a "shop" key the previous shop value stays; if that is null,
			// AddressClickListener falls back to empty coordinates.
			if (response.has("shop"))
				activity.shop = new ShopEntity(response.getJSONObject("shop"));
			// A response that parses but has no "data" still counts as a failure.
			message.what = activity.detail.data == null ? 1 : 2;
		} catch (JSONException e) {
			message.what = 1;
		}
		activity.dataHandler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		message.what = 1;
		activity.dataHandler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
		// Routes the JSON failure through the string failure so both send 1.
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}

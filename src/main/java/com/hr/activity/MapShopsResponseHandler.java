/*
 * Receives the JSON reply to the map's shop request and appends each entry of its "shops" array to
 * the activity's list. It then reports through the activity's handler, reusing the one Message the
 * caller supplied.
 */
package com.hr.activity;

import android.os.Message;

import com.hr.entity.ShopEntity;

import org.json.JSONArray;
import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

// 地图商铺回调: the shops to mark; message 2, or 1 on failure
class MapShopsResponseHandler extends JsonHttpResponseHandler {
	final MapActivity activity;
	final Message message;

	MapShopsResponseHandler(MapActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		JSONArray shops = response.optJSONArray("shops");
		// A missing array skips the loop and gives code 1, but an empty array still counts as
		// success with code 2.
		for (int i = 0; shops != null && i < shops.length(); i++)
			activity.shops.add(new ShopEntity(shops.optJSONObject(i)));
		message.what = shops == null ? 1 : 2;
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		message.what = 1;
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
		// The JSON-error variant is routed into the string variant, so both failure paths set code
		// 1.
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}

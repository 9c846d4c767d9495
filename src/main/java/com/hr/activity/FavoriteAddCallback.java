/*
 * Handles the server reply to adding the shop to favorites and reports the result to the
 * activity's handler through the message it was given. A reply with sucFlag "1" records the
 * favorite in preferences and sends what 123; any other flag or a failed request sends what 124.
 */
package com.hr.activity;

import android.os.Message;

import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.hr.util.PrefUtil;

import org.json.JSONObject;

// 添加到收藏的数据回调
class FavoriteAddCallback extends JsonHttpResponseHandler {
	final ShopsActivity activity;
	final Message message;

	FavoriteAddCallback(ShopsActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// optString returns "" when sucFlag is missing, so equals never sees null and a missing
		// flag counts as failure.
		this.activity.sucFlag = response.optString("sucFlag");
		if (this.activity.sucFlag.equals("1")) {
			this.message.what = 123;
			// For example, shop id 42 stores key "42isFavrote" with value "421", which is the id
			// followed by the flag.
			PrefUtil.put(this.activity.shopId + "isFavrote",
					this.activity.shopId + this.activity.sucFlag);// 标记
		} else {
			this.message.what = 124;
		}
		this.activity.handler.sendMessage(this.message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
		this.message.what = 124;
		this.activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		this.message.what = 124;
		this.activity.handler.sendMessage(message);
		super.onFailure(statusCode, headers, throwable, errorResponse);
	}
}

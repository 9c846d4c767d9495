/*
 * Appends each coupon in the response's "coupons" array to MyCouponActivity's list, stores the
 * "overnum" count and reports through the activity's handler. Code 2 is set only when the array
 * parses; otherwise the caller's code goes out. HTTP failures send 1.
 */
package com.hr.activity;

import android.os.Message;

import com.hr.entity.MyCouponEntity;
import com.hr.util.JsonUtils;
import com.hr.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * The user's coupons and how many are about to expire: message 2, or 1 when they did not come.
 */
class CouponCallback extends JsonHttpResponseHandler {
	final MyCouponActivity activity;
	final Message message;

	CouponCallback(MyCouponActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		try {
			JSONArray list = response.getJSONArray("coupons");
			for (int i = 0; i < list.length(); i++)
				activity.coupons.add(JsonUtils.deserializeAsObject(list.getString(i), MyCouponEntity.class));
			// overnum falls back to "0" when the key is absent.
			activity.expiringCount = response.optString("overnum", "0");
			message.what = 2;
		} catch (JSONException e) {
			LogUtil.log(activity.TAG, "解析失败 " + e);
		}
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		message.what = 1;
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
		// Routes the JSON failure through the string failure so both send 1.
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}

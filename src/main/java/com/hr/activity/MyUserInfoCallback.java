/*
 * Handles MyActivity's profile request: it deserialises the reply's "user" string into
 * activity.userInfo and sends the caller's Message to MyActivityHandler, with code 2 on success.
 */
package com.hr.activity;

import android.os.Message;

import com.hr.entity.Userinfo;
import com.hr.util.JsonUtils;
import com.hr.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * The user's profile for the profile screen: message 2, or 1 when it did not come.
 */
class MyUserInfoCallback extends JsonHttpResponseHandler {
	final MyActivity activity;
	final Message message;

	MyUserInfoCallback(MyActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// getString throws when "user" is missing, and that exception is only logged, so the
		// message still goes out with what at 1, as MyActivity set it.
		try {
			activity.userInfo = JsonUtils.deserializeAsObject(response.getString("user"), Userinfo.class);
			message.what = 2;
		} catch (JSONException e) {
			LogUtil.log("MyActivity", "解析失败 " + e);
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
		// The JSON-error variant is routed into the string variant, so both failure paths send
		// code 1.
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}

/*
 * Reads the reply's "user" object into UserSetActivity.userInfo and tells UserSetHandler how it
 * went. A parsed profile gives code 3; a missing field or a failed request gives code 4.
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
 * The user's profile into userInfo: message 3, or 4 when it did not come.
 */
class UserInfoCallback extends JsonHttpResponseHandler {
	final UserSetActivity activity;
	final Message message;

	UserInfoCallback(UserSetActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// Set to 4 first, so a parse error still reports failure.
		message.what = 4;
		try {
			// getString throws JSONException when "user" is absent. userInfo is replaced before
			// code 3 is sent, so the handler reads the new profile.
			activity.userInfo = JsonUtils.deserializeAsObject(response.getString("user"), Userinfo.class);
			message.what = 3;
		} catch (JSONException e) {
			LogUtil.log(UserSetActivity.logTag, "解析失败 " + e);
		}
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		message.what = 4;
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
		// The JSON error variant is folded into the string one, which sends code 4.
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}

/*
 * Receives the login reply. A "user" object in it is stored in the prefs and turns the message
 * into code 2; any other reply reaches the handler with the code the activity set.
 */
package com.hr.activity;

import android.os.Message;

import com.hr.util.CommonUtil;
import com.hr.util.PrefUtil;

import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * Stores the user that logged in (message 2); a refusal gives the server's text (message 1).
 */
class LoginCallback extends JsonHttpResponseHandler {
	final LoginActivity activity;
	final Message message;

	LoginCallback(LoginActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		JSONObject user = response.optJSONObject("user");
		// A successful reply without "user" sends the message unchanged, code 1 with no text, so
		// the handler shows "登录失败!".
		if (user != null) {
			PrefUtil.put("userid", user.optString("userid"));
			PrefUtil.put("token", user.optString("token"));
			PrefUtil.put("usertel", user.optString("mobile"));
			// Runs only after userid, token and usertel have been written.
			CommonUtil.initClientId();
			message.what = 2;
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
		// The server's "message" text, if any, goes into obj before the shared failure path sets
		// code 1; without it obj stays null.
		message.obj = errorResponse == null ? null : errorResponse.optString("message", null);
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}

/*
 * Reports the outcome of the avatar upload to UserSetActivity's handler through the message it was
 * given, which carries whatever code the caller set.
 */
package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * The profile's upload: message 2 when the server took it, 1 when not.
 */
class AvatarUploadCallback extends JsonHttpResponseHandler {
	final UserSetActivity activity;
	final Message message;

	AvatarUploadCallback(UserSetActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// Only code "0" in the response sets 2; otherwise the message keeps the code the caller
		// gave it.
		if ("0".equals(response.optString("code")))
			message.what = 2;
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		message.what = 1;
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
		// The JSON failure is routed to the string failure, so both kinds of failure send 1.
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}

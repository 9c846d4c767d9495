package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * The group order's requests: a refusal or a transport error is message 1, with the server's
 * message in obj when it gave one.
 */
abstract class GroupOrderCallback extends JsonHttpResponseHandler {
	final GroupOrderActivity activity;
	final Message message;

	GroupOrderCallback(GroupOrderActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	/**
	 * Sets the code on the message given at construction and posts it to the activity's handler.
	 */
	void send(int what) {
		message.what = what;
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		// With no JSON body, obj keeps whatever it held.
		send(1);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
		// Only a JSON error body can carry the server's text; with no "message" field, obj stays
		// null.
		message.obj = errorResponse == null ? null : errorResponse.optString("message", null);
		send(1);
	}
}

/*
 * Turns the JSON reply of a phone-binding request into a what code on the Message that
 * BoundPhoneActivity supplied, then sends it to that activity's handler. A "code" of "0" posts
 * 1000, and both failure overloads post 5. Any other code sends the message with the what it
 * already carried.
 */
package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class BoundPhoneCallback extends JsonHttpResponseHandler {

	final BoundPhoneActivity activity;

	/**
	 * The caller builds this message; each callback only sets its what and sends it.
	 */
	final Message message;

	BoundPhoneCallback(BoundPhoneActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// optString returns "" when the key is absent, so equals cannot throw here.
		String result = response.optString("code");
		if (result.equals("0")) {
			message.what = 1000;
		} else if (result.equals("0")) {
			message.what = 101;
		}
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		message.what = 5;
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
		message.what = 5;
		activity.handler.sendMessage(message);
		super.onFailure(statusCode, headers, e, errorResponse);
	}

}

/*
 * Maps a payment request's JSON reply to codes for ShopPayActivity's handler. A "code" of "0"
 * posts 106. Any other code stores the server's "message" text in activity.payMessage and posts
 * 107, and HTTP failures post 107 without touching payMessage.
 */
package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class ShopPayCallback extends JsonHttpResponseHandler {

	final ShopPayActivity activity;

	final Message message;

	ShopPayCallback(ShopPayActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		String code = response.optString("code");
		if (code.equals("0")) {
			message.what = 106;
		} else {
			// This is set before sendMessage, so the text is already in place when the handler
			// processes 107.
			activity.payMessage = response.optString("message");
			message.what = 107;
		}
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		message.what = 107;
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
		message.what = 107;
		activity.handler.sendMessage(message);
		super.onFailure(statusCode, headers, e, errorResponse);
	}

}

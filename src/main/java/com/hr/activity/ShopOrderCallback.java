/*
 * Turns the order response into one Message for ShopOrderActivity's handler. It sends code 300
 * with the "order" object in obj, or code 400 with obj either null or holding the server's
 * "message".
 */
package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * The shop order created: the message keeps its code (300) and carries the order in obj; 400 when
 * refused (the server's message in obj).
 */
class ShopOrderCallback extends JsonHttpResponseHandler {
	final ShopOrderActivity activity;
	final Message message;

	ShopOrderCallback(ShopOrderActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		message.obj = response.optJSONObject("order");
		// A response without "order" leaves obj null, so the handler shows its default text.
		if (message.obj == null)
			message.what = 400;
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		message.what = 400;
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
		// Sets obj before delegating, because the string overload changes only the code.
		message.obj = errorResponse == null ? null : errorResponse.optString("message", null);
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}

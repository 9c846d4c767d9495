package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;

/**
 * The shop order created: the message keeps its code (300) and carries the order in obj; 400 when
 * refused (the server's message in obj).
 */
class ShopOrderCallback extends com.d.a.a.q {
	final ShopOrderActivity activity;
	final Message message;

	ShopOrderCallback(ShopOrderActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void a(JSONObject response) {
		message.obj = response.optJSONObject("order");
		if (message.obj == null)
			message.what = 400;
		activity.handler.sendMessage(message);
	}

	@Override
	public void a(Throwable error, String content) {
		message.what = 400;
		activity.handler.sendMessage(message);
	}

	@Override
	public void a(Throwable error, JSONObject errorResponse) {
		message.obj = errorResponse == null ? null : errorResponse.optString("message", null);
		a(error, "" + errorResponse);
	}
}

package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;

/**
 * Forwards the pay request's outcome to the activity's handler as 106 on success or 107 on any
 * failure.
 */
class ShopPayCallback extends com.d.a.a.q {

	final ShopPayActivity activity;

	final Message message;

	ShopPayCallback(ShopPayActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void a(JSONObject response) {
		String code = response.optString("code");
		if (code.equals("0")) {
			message.what = 106;
		} else {
			// Kept on the activity so the handler can show the server's text for code 107.
			activity.payMessage = response.optString("message");
			message.what = 107;
		}
		activity.handler.sendMessage(message);
	}

	@Override
	public void a(Throwable error, String content) {
		message.what = 107;
		activity.handler.sendMessage(message);
	}

	@Override
	public void a(Throwable e, JSONObject errorResponse) {
		message.what = 107;
		activity.handler.sendMessage(message);
		// Runs after the 107 message is queued, so the handler sees the failure first.
		super.a(e, errorResponse);
	}

}

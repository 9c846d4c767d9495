package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;

/**
 * Reports the bind result to the activity's handler: 1000 for code "0", 5 on transport errors.
 */
class BoundPhoneCallback extends com.d.a.a.q {

	final BoundPhoneActivity activity;

	final Message message;

	BoundPhoneCallback(BoundPhoneActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void a(JSONObject response) {
		String result = response.optString("code");
		if (result.equals("0")) {
			message.what = 1000;
		} else if (result.equals("0")) {
			message.what = 101;
		}
		activity.handler.sendMessage(message);
	}

	@Override
	public void a(Throwable error, String content) {
		message.what = 5;
		activity.handler.sendMessage(message);
	}

	@Override
	public void a(Throwable e, JSONObject errorResponse) {
		message.what = 5;
		activity.handler.sendMessage(message);
		super.a(e, errorResponse);
	}

}

package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;

/**
 * The password change: message 2 when the server took it, 1 when not (its text in obj).
 */
class ModifyPasswordResponseHandler extends com.d.a.a.q {
	final ModificationPasswordAcitivity activity;
	final Message message;

	ModifyPasswordResponseHandler(ModificationPasswordAcitivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void a(JSONObject response) {
		if ("0".equals(response.optString("code")))
			message.what = 2;
		activity.handler.sendMessage(message);
	}

	@Override
	public void a(Throwable error, String content) {
		message.what = 1;
		activity.handler.sendMessage(message);
	}

	@Override
	public void a(Throwable error, JSONObject errorResponse) {
		message.obj = errorResponse == null ? null : errorResponse.optString("message");
		a(error, "" + errorResponse);
	}
}

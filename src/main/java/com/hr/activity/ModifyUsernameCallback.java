package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;

/**
 * The nickname change: message 2 when the server took it, 1 when not (its text in obj).
 */
class ModifyUsernameCallback extends com.d.a.a.q {
	final ModificationUsernameAcitivity activity;
	final Message message;

	ModifyUsernameCallback(ModificationUsernameAcitivity activity, Message message) {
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

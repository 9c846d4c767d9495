package com.hr.activity;

import android.os.Message;

import com.hr.util.CommonUtil;
import com.hr.util.PrefUtil;

import org.json.JSONObject;

/**
 * Stores the user that logged in (message 2); a refusal gives the server's text (message 1).
 */
class LoginCallback extends com.d.a.a.q {
	final LoginActivity activity;
	final Message message;

	LoginCallback(LoginActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void a(JSONObject response) {
		JSONObject user = response.optJSONObject("user");
		if (user != null) {
			PrefUtil.put("userid", user.optString("userid"));
			PrefUtil.put("token", user.optString("token"));
			PrefUtil.put("usertel", user.optString("mobile"));
			CommonUtil.initClientId();
			message.what = 2;
		}
		activity.handler.sendMessage(message);
	}

	@Override
	public void a(Throwable error, String content) {
		message.what = 1;
		activity.handler.sendMessage(message);
	}

	@Override
	public void a(Throwable error, JSONObject errorResponse) {
		message.obj = errorResponse == null ? null : errorResponse.optString("message", null);
		a(error, "" + errorResponse);
	}
}

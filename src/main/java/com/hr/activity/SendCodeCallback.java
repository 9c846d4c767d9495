package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;

/**
 * Keeps the sent code for the register request: message 100.
 */
class SendCodeCallback extends GroupOrderCallback {

	SendCodeCallback(GroupOrderActivity activity, Message message) {
		super(activity, message);
	}

	@Override
	public void a(JSONObject response) {
		JSONObject regcode = response.optJSONObject("regcode");
		if (regcode != null && "0".equals(regcode.optString("result"))) {
			activity.verifyCode = regcode.optString("authcode");
			send(100);
		} else {
			send(1);
		}
	}
}

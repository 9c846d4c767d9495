package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;

/**
 * The code goes by SMS to the phone, whose owner types it for the register request: message 100.
 */
class SendCodeCallback extends GroupOrderCallback {

	SendCodeCallback(GroupOrderActivity activity, Message message) {
		super(activity, message);
	}

	@Override
	public void a(JSONObject response) {
		JSONObject regcode = response.optJSONObject("regcode");
		if (regcode != null && "0".equals(regcode.optString("result"))) {
			send(100);
		} else {
			send(1);
		}
	}
}

package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;
import cz.msebera.android.httpclient.Header;

/**
 * The code goes by SMS to the phone, whose owner types it for the register request: message 100.
 */
class SendCodeCallback extends GroupOrderCallback {

	SendCodeCallback(GroupOrderActivity activity, Message message) {
		super(activity, message);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		JSONObject regcode = response.optJSONObject("regcode");
		// Only a result of "0" counts as sent; a missing "regcode" or any other result sends 1.
		if (regcode != null && "0".equals(regcode.optString("result"))) {
			send(100);
		} else {
			send(1);
		}
	}
}

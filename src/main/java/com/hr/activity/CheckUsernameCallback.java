package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;
import cz.msebera.android.httpclient.Header;

/**
 * A free phone number goes on to the SMS code; a registered one is message 2.
 */
class CheckUsernameCallback extends GroupOrderCallback {

	CheckUsernameCallback(GroupOrderActivity activity, Message message) {
		super(activity, message);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// A missing "exist" reads as false, so the SMS code is sent.
		if (response.optBoolean("exist")) {
			send(2);
		} else {
			activity.sendSmsCode(activity.phone);
		}
	}
}

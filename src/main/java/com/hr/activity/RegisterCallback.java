/*
 * Handles the register response: when it holds a "user" object, that user's id, token and phone
 * are saved to the preferences before code 1000 goes out through GroupOrderCallback.send;
 * otherwise code 1 goes out.
 */
package com.hr.activity;

import android.os.Message;

import com.hr.util.PrefUtil;

import org.json.JSONObject;
import cz.msebera.android.httpclient.Header;

/**
 * Stores the new user's login (userid, token, usertel): message 1000.
 */
class RegisterCallback extends GroupOrderCallback {

	RegisterCallback(GroupOrderActivity activity, Message message) {
		super(activity, message);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		JSONObject user = response.optJSONObject("user");
		// Without "user" nothing is saved, so whatever login the preferences held before stays as
		// it was.
		if (user == null) {
			send(1);
			return;
		}
		PrefUtil.save("userid", user.optString("userid"));
		PrefUtil.save("token", user.optString("token"));
		PrefUtil.save("usertel", user.optString("mobile"));
		send(1000);
	}
}

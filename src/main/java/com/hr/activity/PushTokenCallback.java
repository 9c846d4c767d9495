/*
 * Logs the server reply to a push token upload and adds a success line when the reply's code is
 * "0"; request failures are ignored without logging.
 */
package com.hr.activity;

import android.app.Activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.hr.util.LogUtil;

import org.json.JSONObject;

// Push Token回调
class PushTokenCallback extends JsonHttpResponseHandler {
	final Activity activity;

	PushTokenCallback(Activity activity) {
		this.activity = activity;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		LogUtil.log("TAG", response.toString());
		// optString returns "" for a missing code, so a missing code is handled like any non-zero
		// code.
		if (response.optString("code").equals("0"))
			LogUtil.log("TAG", "push token suss");
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
	}
}

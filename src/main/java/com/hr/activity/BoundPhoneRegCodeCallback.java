/*
 * Reports the outcome of a registration-code request to BoundPhoneActivity by setting the what of
 * a caller-supplied Message and sending it to the activity's handler. The code reads the reply's
 * nested "regcode" object, and a "result" of "0" inside it posts 100. An HTTP failure of either
 * form posts 101.
 */
package com.hr.activity;

import android.os.Message;

import com.hr.util.LogUtil;

import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class BoundPhoneRegCodeCallback extends JsonHttpResponseHandler {

	final BoundPhoneActivity activity;

	final Message message;

	BoundPhoneRegCodeCallback(BoundPhoneActivity activity,
			Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		JSONObject regcode = response.optJSONObject("regcode");
		// With no "regcode" object the message goes with the failure code the activity set.
		LogUtil.log("RegisterActivity", "" + regcode);
		// Mapping a null object to "" stops the equals calls below from throwing
		// NullPointerException.
		String result = regcode == null ? "" : regcode.optString("result");
		if (result.equals("0")) {
			message.what = 100;
		} else if (result.equals("0")) {
			message.what = 101;
		}
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		// Both failure overloads use the same code 101, so the activity sees one failure signal
		// whatever form the error reply takes.
		message.what = 101;
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
		message.what = 101;
		activity.handler.sendMessage(message);
		// The base handler runs only after the message is already queued.
		super.onFailure(statusCode, headers, e, errorResponse);
	}

}

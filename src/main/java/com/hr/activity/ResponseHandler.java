/*
 * Receives the about-page JSON for AboatActivity and copies its title, logo and content onto the
 * activity. It then posts the single Message it was built with to the activity's handler, so the
 * fields are already set when the handler reads them.
 */
package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;

import com.hr.util.LogUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * The agent's about page: title, logo and html; message 2 when it came, 1 when not.
 */
class ResponseHandler extends JsonHttpResponseHandler {
	final AboatActivity activity;
	final Message message;

	ResponseHandler(AboatActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		LogUtil.log("AboatActivity", "返回结果:" + response);
		JSONObject about = response.optJSONObject("about");
		// Without "about", message.what keeps whatever code the caller gave it.
		if (about != null) {
			activity.titleText = about.optString("title");
			activity.logoUrl = about.optString("logo");
			activity.htmlContent = about.optString("content");
			message.what = 2;
		}
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		message.what = 1;
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
		// The JSON failure delegates to the string overload, so both failure paths end as code 1.
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}

// Stands in for the obfuscated build of android-async-http's JsonHttpResponseHandler: a thin
// subclass of loopj's own whose callbacks call a(JSONObject), a(Throwable, String) and
// a(Throwable, JSONObject), which do nothing unless overridden.
package com.d.a.a;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class q extends JsonHttpResponseHandler {

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		a(response);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		a(error, content);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
		a(error, errorResponse);
	}

	public void a(JSONObject response) {
	}

	public void a(Throwable error, String content) {
	}

	public void a(Throwable error, JSONObject errorResponse) {
	}
}

/*
 * Fills TwoLineListActivity.rows from the reply's "list" and reports to its handler. A full parse
 * turns the message into code 2. A parse error leaves the preset code, and a failed request sets
 * code 1.
 */
package com.hr.activity;

import android.os.Message;

import com.hr.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * Turns the reply's "list" into the activity's rows: message 2, or 1 when it did not come.
 */
class TwoLineListCallback extends JsonHttpResponseHandler {
	final TwoLineListActivity activity;
	final Message message;

	TwoLineListCallback(TwoLineListActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		try {
			// getJSONArray throws when "list" is missing or not an array. Rows added before a bad
			// item stay: if item 3 fails, rows 0 to 2 remain while the message keeps code 1.
			JSONArray list = response.getJSONArray("list");
			for (int i = 0; i < list.length(); i++) {
				// row must return at least two strings; only the first two are used.
				String[] lines = activity.row(list.getJSONObject(i));
				Map<String, String> row = new HashMap<String, String>();
				row.put("text1", lines[0]);
				row.put("text2", lines[1]);
				activity.rows.add(row);
			}
			// Reached only after every item is added, so code 2 means the whole list was read.
			message.what = 2;
		} catch (JSONException e) {
			LogUtil.log(activity.getClass().getSimpleName(), "解析失败 " + e);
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
		// Folds the JSON error variant into the string one; a null body becomes the text "null".
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}

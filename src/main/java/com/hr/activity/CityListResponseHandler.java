/*
 * Saves each city object from the response's "cities" array into CityListActivity's FinalDb and
 * reports through the activity's handler. Code 2 is set only after every city has been saved. A
 * missing array or a parse error leaves the caller's code, which requestCities sets to 1.
 */
package com.hr.activity;

import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.hr.entity.City;
import com.hr.util.JsonUtils;
import com.hr.util.LogUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * The city list: each city is kept in FinalDb; message 2 when they came, 1 when not.
 */
class CityListResponseHandler extends JsonHttpResponseHandler {
	final CityListActivity activity;
	final Message message;

	CityListResponseHandler(CityListActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		LogUtil.log("CityListActivity", "返回结果:" + response);
		JSONArray cities = response.optJSONArray("cities");
		if (cities != null) {
			try {
				for (int i = 0; i < cities.length(); i++) {
					// If a JSONException happens part-way, the cities saved before it stay in the
					// db even though the message reports failure.
					activity.db.save(JsonUtils.deserializeAsObject(cities.getJSONObject(i).toString(), City.class));
				}
				message.what = 2;
			} catch (JSONException e) {
				LogUtil.log("CityListActivity", e.toString());
			}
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
		// Routes the JSON failure through the string failure, so both kinds send 1.
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}

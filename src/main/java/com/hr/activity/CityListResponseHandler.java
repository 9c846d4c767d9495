package com.hr.activity;

import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.hr.entity.City;
import com.hr.util.JsonUtils;
import com.hr.util.LogUtil;

/**
 * The city list: each city is kept in FinalDb; message 2 when they came, 1 when not.
 */
class CityListResponseHandler extends com.d.a.a.q {
	final CityListActivity activity;
	final Message message;

	CityListResponseHandler(CityListActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void a(JSONObject response) {
		LogUtil.log("CityListActivity", "返回结果:" + response);
		JSONArray cities = response.optJSONArray("cities");
		if (cities != null) {
			try {
				for (int i = 0; i < cities.length(); i++) {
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
	public void a(Throwable error, String content) {
		message.what = 1;
		activity.handler.sendMessage(message);
	}

	@Override
	public void a(Throwable error, JSONObject errorResponse) {
		a(error, "" + errorResponse);
	}
}

/*
 * Stores the city and area returned by a city lookup in preferences, then tells MainActivity's
 * handler to load the home data.
 */
package com.hr.activity;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

import com.hr.util.LogUtil;
import com.hr.util.PrefUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class CityInfoResponseHandler extends JsonHttpResponseHandler {
	final MainActivity activity;
	final Message message;

	CityInfoResponseHandler(MainActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		try {
			LogUtil.d(activity.TAG, "大爷的" + response.toString());
			// getString throws if is_need_agent is missing, which skips every preference write
			// below.
			String needAgent = response.getString("is_need_agent");
			// optInt yields 0 for an absent key, so "0" is stored in that case.
			PrefUtil.put("cityid", "" + response.optInt("cityid"));
			PrefUtil.put("provinceid", "" + response.optInt("provinceid"));
			// A value of "1" takes changecity from the stored district and areaid from the
			// response. Any other value takes changecity from locationcity and sets areaid to "0".
			if (needAgent.equals("1")) {
				PrefUtil.put("changecity", PrefUtil.get("district", ""));
				PrefUtil.put("areaid", response.getString("areaid"));
			} else {
				PrefUtil.put("changecity", PrefUtil.get("locationcity", ""));
				PrefUtil.put("areaid", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// 3001 is sent even after a JSONException. MainHandler treats 3001 and 3002 alike by
		// calling requestHomeData.
		message.what = 3001;
		activity.handler.sendMessage(message);
	}

	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		message.what = 3002;
		activity.handler.sendMessage(message);
	}
}

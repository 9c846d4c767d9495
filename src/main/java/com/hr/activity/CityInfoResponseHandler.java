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

	CityInfoResponseHandler(MainActivity mainactivity, Message message1) {
		activity = mainactivity;
		message = message1;
	}

	public void onSuccess(int statusCode, Header[] headers, JSONObject jsonobject) {
		JSONObject result;
		try {
			LogUtil.d(activity.TAG, "大爷的" + jsonobject.toString());
			result = jsonobject;
			String is_need_agent = result.getString("is_need_agent");
			PrefUtil.put("cityid", "" + result.optInt("cityid"));
			PrefUtil.put("provinceid", "" + result.optInt("provinceid"));
			if (is_need_agent.equals("1")) {
				PrefUtil.put("changecity", PrefUtil.get("district", ""));
				PrefUtil.put("areaid", result.getString("areaid"));
			} else {
				PrefUtil.put("changecity", PrefUtil.get("locationcity", ""));
				PrefUtil.put("areaid", "0");
			}
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
		}
		message.what = 3001;
		activity.handler.sendMessage(message);
	}

	public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
		message.what = 3002;
		activity.handler.sendMessage(message);
	}
}

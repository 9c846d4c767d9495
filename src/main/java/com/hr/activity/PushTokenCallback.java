package com.hr.activity;

import android.app.Activity;

import com.d.a.a.q;
import com.hr.util.LogUtil;

import org.json.JSONObject;

// Push Token回调
class PushTokenCallback extends q {
	final Activity activity;

	PushTokenCallback(Activity activity) {
		this.activity = activity;
	}
	@Override
	public void a(JSONObject response) {
		LogUtil.log("TAG", response.toString());
		if (response.optString("code").equals("0"))
			LogUtil.log("TAG", "push token suss");
	}

	@Override
	public void a(Throwable e, String response) {
	}
}

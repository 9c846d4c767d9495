package com.hr.activity;

import android.os.Message;

import com.d.a.a.q;
import com.hr.util.PrefUtil;

import org.json.JSONObject;

// 添加到收藏的数据回调
class FavoriteAddCallback extends q {
	final ShopsActivity activity;
	final Message message;

	FavoriteAddCallback(ShopsActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}
	@Override
	public void a(JSONObject response) {
		this.activity.sucFlag = response.optString("sucFlag");
		if (this.activity.sucFlag.equals("1")) {
			this.message.what = 123;
			PrefUtil.put(this.activity.shopId + "isFavrote",
					this.activity.shopId + this.activity.sucFlag);// 标记
		} else {
			this.message.what = 124;
		}
		this.activity.handler.sendMessage(this.message);
	}

	@Override
	public void a(Throwable e, String response) {
		this.message.what = 124;
		this.activity.handler.sendMessage(message);
	}

	@Override
	public void a(Throwable throwable, JSONObject errorResponse) {
		this.message.what = 124;
		this.activity.handler.sendMessage(message);
		super.a(throwable, errorResponse);
	}
}

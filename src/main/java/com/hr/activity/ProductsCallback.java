package com.hr.activity;

import android.os.Message;

import com.hr.entity.NewShangpinEntity;
import com.hr.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The shop's products: message 2 when they came, 1 when not.
 */
class ProductsCallback extends com.d.a.a.q {
	final ShopsListActivity activity;
	final Message message;

	ProductsCallback(ShopsListActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void a(JSONObject response) {
		JSONArray list = response.optJSONArray("products");
		try {
			for (int i = 0; list != null && i < list.length(); i++)
				activity.products.add(JsonUtils.deserializeAsObject(list.getString(i), NewShangpinEntity.class));
			message.what = list == null ? 1 : 2;
		} catch (JSONException e) {
			message.what = 1;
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

package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;

/**
 * The order created: the message keeps its code (300) and carries the order id in obj.
 */
class SubmitOrderCallback extends GroupOrderCallback {

	SubmitOrderCallback(GroupOrderActivity activity, Message message) {
		super(activity, message);
	}

	@Override
	public void a(JSONObject response) {
		JSONObject order = response.optJSONObject("order");
		if (order == null) {
			send(1);
			return;
		}
		message.obj = order.optString("orderid");
		send(message.what);
	}
}

package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;
import cz.msebera.android.httpclient.Header;

/**
 * The order created: the message keeps its code (300) and carries the order id in obj.
 */
class SubmitOrderCallback extends GroupOrderCallback {

	SubmitOrderCallback(GroupOrderActivity activity, Message message) {
		super(activity, message);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		JSONObject order = response.optJSONObject("order");
		// A reply without "order" is reported as failure, code 1.
		if (order == null) {
			send(1);
			return;
		}
		// A missing "orderid" gives an empty string, not null.
		message.obj = order.optString("orderid");
		send(message.what);
	}
}

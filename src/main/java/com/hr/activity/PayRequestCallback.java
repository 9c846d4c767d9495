package com.hr.activity;

import android.os.Message;

import com.tencent.mm.sdk.modelpay.PayReq;

import org.json.JSONObject;

/**
 * The WeChat pay request for an order the server accepts, with the order id as extData:
 * message 2; 1 when refused (the server's message in obj).
 */
class PayRequestCallback extends com.d.a.a.q {
	final SelectPaymentActivity activity;
	final Message message;

	PayRequestCallback(SelectPaymentActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void a(JSONObject response) {
		if ("0".equals(response.optString("code"))) {
			PayReq req = new PayReq();
			req.extData = activity.orderId;
			activity.payReq = req;
			message.what = 2;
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
		message.obj = errorResponse == null ? null : errorResponse.optString("message", null);
		a(error, "" + errorResponse);
	}
}

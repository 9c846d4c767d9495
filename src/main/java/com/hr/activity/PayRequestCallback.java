/*
 * Handles the reply to a payment request from SelectPaymentActivity. On code "0" it stores a new
 * PayReq, tagged with the order id, as the activity's payReq and sends code 2. A failure sends
 * code 1 with the server's message.
 */
package com.hr.activity;

import android.os.Message;

import com.tencent.mm.sdk.modelpay.PayReq;

import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * The WeChat pay request for an order the server accepts, with the order id as extData:
 * message 2; 1 when refused (the server's message in obj).
 */
class PayRequestCallback extends JsonHttpResponseHandler {
	final SelectPaymentActivity activity;
	final Message message;

	PayRequestCallback(SelectPaymentActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// A reply with any other code sends the Message with what unchanged from the caller's
		// value.
		if ("0".equals(response.optString("code"))) {
			// Only extData is set from this reply; no other PayReq field is filled here.
			PayReq req = new PayReq();
			req.extData = activity.orderId;
			activity.payReq = req;
			message.what = 2;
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
		// A null fallback is passed to optString, so an absent "message" leaves obj null, as it
		// does for a null error body.
		message.obj = errorResponse == null ? null : errorResponse.optString("message", null);
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}

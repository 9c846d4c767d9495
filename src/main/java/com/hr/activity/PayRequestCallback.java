package com.hr.activity;

import android.os.Message;

import com.hr.util.PrefUtil;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.json.JSONObject;

/**
 * The WeChat pay request built from the server's pay parameters, with the order id as extData:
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
		JSONObject pay = response.optJSONObject("pay");
		if (pay != null) {
			PayReq req = new PayReq();
			req.appId = PrefUtil.getString("weixinid", "");
			req.prepayId = pay.optString("prepayid");
			req.nonceStr = pay.optString("noncestr");
			req.timeStamp = pay.optString("timestamp");
			req.sign = pay.optString("sign");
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

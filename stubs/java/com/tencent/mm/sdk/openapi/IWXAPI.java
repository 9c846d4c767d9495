// Stand-in for the WeChat SDK's API (a billing service, not rebuilt): sendReq answers every pay
// request unpaid (errCode -2, cancelled) by starting the app's WeChat pay entry
// <package>.wxapi.WXPayEntryActivity with the result, as WeChat would; handleIntent turns such an
// intent into a PayResp for the handler. Only a test's own call to answerNextPaid() makes the
// next request answer paid (errCode 0).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class IWXAPI {
	private static boolean nextPaid;

	private final Context context;

	IWXAPI(Context context) {
		this.context = context;
	}

	/** For tests only: the next pay request is answered paid. */
	public static void answerNextPaid() {
		nextPaid = true;
	}

	public boolean registerApp(String appId) {
		return true;
	}

	public boolean sendReq(PayReq req) {
		int errCode = nextPaid ? 0 : -2;
		nextPaid = false;
		Intent intent = new Intent().setClassName(context.getPackageName(),
				context.getPackageName() + ".wxapi.WXPayEntryActivity");
		intent.putExtra("wx_pay_errcode", errCode);
		intent.putExtra("wx_pay_errstr", errCode == 0 ? "" : "用户取消");
		intent.putExtra("wx_pay_extdata", req.extData);
		context.startActivity(intent);
		return true;
	}

	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		if (!intent.hasExtra("wx_pay_errcode"))
			return false;
		PayResp resp = new PayResp();
		resp.errCode = intent.getIntExtra("wx_pay_errcode", -1);
		resp.errStr = intent.getStringExtra("wx_pay_errstr");
		resp.extData = intent.getStringExtra("wx_pay_extdata");
		handler.onResp(resp);
		return true;
	}
}

package com.hr.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.hr.util.CommonUtil;

/**
 * Message codes: 0 no network, 1 failure (the server's message in obj when it gave one), 2 phone
 * already registered, 100 code sent, 1000 registered, 300 order created (its id in obj).
 */
class GroupOrderHandler extends Handler {
	final GroupOrderActivity activity;

	GroupOrderHandler(GroupOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		// Any reply closes the progress dialog first, even an unknown code.
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();
		switch (msg.what) {
		case 0:
			CommonUtil.showToast(activity, "请检查您的网络!");
			break;
		case 1:
			// The server's text when the failure had one, else the generic one.
			CommonUtil.showToast(activity, msg.obj != null ? "" + msg.obj : "获取失败!");
			break;
		case 2:
			CommonUtil.showToast(activity, "该手机号已注册，请登录后购买");
			break;
		case 100:
			CommonUtil.showToast(activity, "验证码已发送");
			break;
		case 1000:
			// Registration asks for confirmation instead of showing a toast.
			activity.showConfirmDialog();
			break;
		case 300:
			// 团购订单 (type 3) → 支付
			activity.startActivity(new Intent(activity, SelectPaymentActivity.class)
					.putExtra("orderid", (String) msg.obj).putExtra("ordertype", 3));
			break;
		}
	}
}

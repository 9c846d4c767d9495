/*
 * Shows ShopPayActivity's payment outcome. Codes 0 and 107 toast and keep the screen open, code
 * 106 toasts and finishes it, and any other code does nothing.
 */
package com.hr.activity;

import android.os.Handler;
import android.os.Message;

import com.hr.util.CommonUtil;

/**
 * Message codes: 0 network, 106 paid, 107 refused (the server's text in payMessage).
 */
class ShopPayHandler extends Handler {
	final ShopPayActivity activity;

	ShopPayHandler(ShopPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		switch (msg.what) {
		case 0:
			CommonUtil.showToast(activity, "请检查您的网络!");
			break;
		case 106:
			CommonUtil.showToast(activity, "支付成功");
			activity.finish();
			break;
		case 107:
			CommonUtil.showToast(activity, activity.payMessage == null ? "支付失败!" : activity.payMessage);
			break;
		}
	}
}

package com.hr.activity;

import android.os.Handler;
import android.os.Message;

import com.hr.util.CommonUtil;

/**
 * Message codes: 0 network, 1 failure (the server's message in obj when it gave one), 2 the pay
 * request is ready → loadData() hands it to WeChat.
 */
class SelectPaymentHandler extends Handler {
	final SelectPaymentActivity activity;

	SelectPaymentHandler(SelectPaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		switch (msg.what) {
		case 0:
			CommonUtil.showToast(activity, "请检查您的网络!");
			break;
		case 1:
			// The server's message is shown through its text form.
			CommonUtil.showToast(activity, msg.obj != null ? "" + msg.obj : "获取失败!");
			break;
		case 2:
			activity.loadData();
			break;
		}
	}
}

/*
 * Shows the results of BoundPhoneActivity's code and bind requests as toasts. On a successful bind
 * it also saves the number in pref "usertel" and closes the activity.
 */
package com.hr.activity;

import android.os.Handler;
import android.os.Message;

import com.hr.util.CommonUtil;
import com.hr.util.PrefUtil;

/**
 * Message codes: 0 network, 100 code sent, 101 code failed, 1000 bound (the phone is stored in
 * pref usertel), 5 bind failed.
 */
class BoundPhoneHandler extends Handler {
	final BoundPhoneActivity activity;

	BoundPhoneHandler(BoundPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		switch (msg.what) {
		case 0:
			CommonUtil.showToast(activity, "请检查您的网络!");
			break;
		case 100:
			CommonUtil.showToast(activity, "验证码已发送");
			break;
		case 101:
			CommonUtil.showToast(activity, "获取验证码失败");
			break;
		case 1000:
			// The stored number is whatever the field holds when this message is handled.
			PrefUtil.put("usertel", activity.phoneEdit.getText().toString());
			CommonUtil.showToast(activity, "绑定成功");
			activity.finish();
			break;
		case 5:
			CommonUtil.showToast(activity, "绑定失败");
			break;
		}
	}
}

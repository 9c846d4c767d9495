/*
 * Shows the login outcome on the screen's thread. Code 0 asks the user to check the network, 1
 * shows the server's text or else "登录失败!", and 2 confirms the login and closes the screen.
 */
package com.hr.activity;

import android.os.Handler;
import android.os.Message;

import com.hr.util.CommonUtil;

/**
 * Message codes: 0 network, 1 login refused (the server's text in obj), 2 logged in.
 */
class LoginHandler extends Handler {
	final LoginActivity activity;

	LoginHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		switch (msg.what) {
		case 0:
			CommonUtil.showToast(activity, "请检查您的网络!");
			break;
		case 1:
			CommonUtil.showToast(activity, msg.obj == null ? "登录失败!" : (String) msg.obj);
			break;
		case 2:
			CommonUtil.showToast(activity, "登录成功");
			activity.finish();
			break;
		}
	}
}

package com.hr.activity;

import com.umeng.message.IUmengRegisterCallback;

// 注册推送回调: once registered, the root uploads the device token on the main thread
class PushRegisterCallback2 implements IUmengRegisterCallback {
	final TabHostActivity activity;

	PushRegisterCallback2(TabHostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRegistered(String deviceToken) {
		activity.handler.post(new Runnable() {
			@Override
			public void run() {
				activity.registerPush();
			}
		});
	}
}

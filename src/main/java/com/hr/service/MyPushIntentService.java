package com.hr.service;

import android.content.Context;
import android.content.Intent;

import com.hr.util.LogUtil;
import com.umeng.message.UmengBaseIntentService;

/**
 * 推送消息: the messages the push service hands on are logged.
 */
public class MyPushIntentService extends UmengBaseIntentService {

	@Override
	protected void onMessage(Context context, Intent intent) {
		// The message is only logged; nothing is shown or stored.
		LogUtil.log("MyPushIntentService", "收到推送 " + intent);
	}
}

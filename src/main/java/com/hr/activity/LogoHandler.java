package com.hr.activity;

import android.os.Handler;
import android.os.Message;

import com.hr.service.WifiCheckService;
import com.hr.util.CommonUtil;
import com.hr.util.NetworkUtil;

/**
 * The splash: 2000 start-up data came, 1000 it failed; 3000 the APK download's progress (msg.obj
 * 0-100) in its notification; 9001 the Wi-Fi search ended (on a shop's hotspot the start-up
 * follows from here; after a fruitless search the search asked it itself).
 */
class LogoHandler extends Handler {
	final LogoActivity activity;

	LogoHandler(LogoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		switch (msg.what) {
		case 1000:
			// 1000 and 2000 map to handleInitResult's 1 (failed) and 0 (came).
			activity.handleInitResult(1);
			break;
		case 2000:
			activity.handleInitResult(0);
			break;
		case 3000:
			// obj must be an Integer from 0 to 100.
			CommonUtil.showDownloadProgress(activity, activity.notification, MoreActivity.NOTIFICATION_ID, (Integer) msg.obj);
			break;
		case 9001:
			// The start-up runs with type 0 only when online and on a shop's hotspot; otherwise
			// nothing happens here.
			if (NetworkUtil.isNetworkAvailable(activity) && WifiCheckService.isShopWifi(activity))
				activity.initData(0);
			break;
		}
	}
}

/*
 * Waits up to about five seconds for a Wi-Fi connection whose SSID contains "-CA" or "_CA",
 * polling once a second while LogoActivity.isSearching is true. A match with the network available
 * sends message 9001 and stops the search. A timeout also sends 9001, then calls initData(1) and
 * stops. Clearing isSearching from elsewhere ends the loop early.
 */
package com.hr.activity;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Message;

import com.hr.util.LogUtil;
import com.hr.util.NetworkUtil;

class WifiConnectTask implements Runnable {
	final LogoActivity activity;

	WifiConnectTask(LogoActivity activity) {
		this.activity = activity;
		// The timer starts when the task is constructed, not when run begins, so any delay before
		// running counts toward the five seconds.
		startTime = System.currentTimeMillis();
	}

	@Override
	public void run() {
		while (activity.isSearching) {
			try {
				elapsedTime = System.currentTimeMillis() - startTime;
				// The Wi-Fi manager is fetched again on every pass and stored on the activity.
				activity.wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
				LogUtil.d("LogoActivity",
						"\u5C1D\u8BD5\u8FDE\u63A5\u5468\u8FB9\u4E91"
								+ activity.wifiManager.getConnectionInfo().getSSID() + elapsedTime / 1000L
								+ "s");
				if (NetworkUtil.isNetworkAvailable(activity.getApplicationContext())
						&& (activity.wifiManager.getConnectionInfo().getSSID().contains("-CA") || activity.wifiManager
								.getConnectionInfo().getSSID().contains("_CA"))) {
					LogUtil.d("LogoActivity", "\u5C1D\u8BD5\u8FDE\u63A5\u5468\u8FB9\u8FD0\u8FDE\u63A5\u6210\u529F,\u9A8C\u8BC1\u662F\u5426\u4E0A\u7F51");
					Message message = new Message();
					message.what = 9001;
					activity.handler.sendMessage(message);
					activity.isSearching = false;
				} else if (elapsedTime > 5000L) {
					LogUtil.d("LogoActivity", "\u5C1D\u8BD5\u8FDE\u63A5\u5468\u8FB9\u8FD0\u8FDE\u63A5\u5931\u8D25\uFF0C\u521D\u59CB\u5316\u6570\u636E");
					Message message = new Message();
					message.what = 9001;
					activity.handler.sendMessage(message);
					activity.initData(1);
					activity.isSearching = false;
				}
				// The loop sleeps only if no branch has ended the search.
				if (activity.isSearching)
					Thread.sleep(1000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
				LogUtil.d("LogoActivity", "SearchWifi InterruptedException");
			}
		}
	}

	long startTime;
	private long elapsedTime;
}

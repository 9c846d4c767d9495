package com.hr.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import com.hr.util.LogUtil;
import com.hr.util.PrefUtil;

/**
 * 周边云检测 (action com.hr.service.CHECKWIFI): pref "isWifiSates" is 1 while the connected Wi-Fi
 * is a shop's hotspot (its SSID holds "-CA" or "_CA"), else 0.
 */
public class WifiCheckService extends Service {

	public static boolean isShopWifi(Context context) {
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		String ssid = wifi.getConnectionInfo().getSSID();
		// The match is case-sensitive, so "-ca" does not count; quotes that getSSID may put round
		// the name don't affect contains.
		return ssid.contains("-CA") || ssid.contains("_CA");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		PrefUtil.put("isWifiSates", isShopWifi(this) ? 1 : 0);
		LogUtil.log("WifiCheckService", "isWifiSates " + PrefUtil.getInt("isWifiSates", 0));
		// One check per start; START_NOT_STICKY keeps the system from restarting the service, so
		// each check needs a new start.
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}

package com.hr.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.LocationClientOption;
import com.loopj.android.http.RequestParams;
import com.hr.DHotelApplication;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.util.AppPaths;
import com.hr.util.CommonUtil;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import java.io.File;

import net.tsz.afinal.FinalHttp;

/**
 * Splash (the launcher): starts locating, looks for a shop's Wi-Fi hotspot, then asks the server's
 * start-up data (the hotspot's shop, the latest version). A newer version offers its update;
 * otherwise, or when the start-up fails, the root tabs open.
 */
public class LogoActivity extends Activity {
	Context context;
	Handler handler = new LogoHandler(this);
	int shopId;
	int hostPodId;
	String updateUrl = "";
	String memo = "";
	/**
	 * These defaults stand until the start-up reply sets them.
	 */
	String apkVersion = "0";
	String indexType = "0";
	String isFee = "0";
	boolean forceUpdate;
	boolean isDownloading;
	/**
	 * Volatile because the Wi-Fi search reads it from its own thread.
	 */
	volatile boolean isSearching;
	WifiManager wifiManager;
	NotificationManager notificationManager;
	Notification notification;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logo);
		context = this;
		// a fix every second, until one has a city or five have failed
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		// 1000 ms between fixes.
		option.setScanSpan(1000);
		DHotelApplication.locationClient.setLocOption(option);
		DHotelApplication.locationClient.start();
		// Set before the search thread starts, so the thread finds it already true.
		isSearching = true;
		new Thread(new WifiConnectTask(this)).start();
	}

	// The start-up data; type 0 on a shop's hotspot, 1 otherwise. The search's thread calls it too:
	// the request goes out from the main thread, where its reply comes.
	void initData(final int type) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Message msg = new Message();
				// 1000 is the failure code. Without a network it is sent at once, so the tabs
				// still open; otherwise InitResponseHandler reports through this message.
				msg.what = 1000;
				if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
					handler.sendMessage(msg);
					return;
				}
				RequestParams params = new RequestParams();
				params.put("agentid", "" + DHotelApplication.getAppInfo().metaData.getInt("AGENTID", 0));
				params.put("type", "" + type);
				params.put("ssid", wifiManager.getConnectionInfo().getSSID());
				HttpClient.request(ApiUrls.APP_INIT, params, new InitResponseHandler(LogoActivity.this, msg));
			}
		});
	}

	// The start-up data removed the stored agent, or it failed: the app's own is stored again, and its
	// city when none is
	void onInitSuccess() {
		PrefUtil.put("agentid", "" + DHotelApplication.getAppInfo().metaData.getInt("AGENTID", 0));
		if (PrefUtil.getString("cityid", "").length() == 0) {
			PrefUtil.put("cityid", "" + DHotelApplication.getAppInfo().metaData.getInt("CITYID", 0));
			PrefUtil.put("provinceid", "" + DHotelApplication.getAppInfo().metaData.getInt("PROVINCEID", 0));
		}
	}

	// 0: the start-up data came, so a newer version is offered first; 1: it failed
	void handleInitResult(int result) {
		// Only a failed start-up stores the app's own agent here.
		if (result != 0)
			onInitSuccess();
		// A failure, or a server version not above the app's, goes straight to the tabs. For
		// example, app version 12 and server "12.0" enter the app.
		if (result != 0 || CommonUtil.getVersionCode() >= Double.parseDouble(apkVersion)) {
			enterApp();
			return;
		}
		AlertDialog dialog = new AlertDialog.Builder(context).create();
		// show() must come before setContentView: an AlertDialog installs its own content when
		// first shown, which would replace a view set earlier.
		dialog.show();
		View view = getLayoutInflater().inflate(R.layout.pop_update, null);
		((TextView) view.findViewById(R.id.memo)).setText(memo);
		view.findViewById(R.id.memo).setVisibility(View.VISIBLE);
		// The dismiss button appears only for an optional update. A forced update leaves it
		// hidden, so only updating remains.
		if (!forceUpdate)
			view.findViewById(R.id.set).setVisibility(View.VISIBLE);
		view.findViewById(R.id.set).setOnClickListener(new DismissDialogListener(this, dialog));
		view.findViewById(R.id.ok).setOnClickListener(new UpdateClickListener(this, dialog));
		dialog.setContentView(view);
	}

	void enterApp() {
		startActivity(new Intent(this, TabHostActivity.class));
		// The splash finishes so Back from the tabs does not return to it.
		finish();
	}

	void downloadApk(String url) {
		// An old file at the same path is deleted first, so the download starts fresh.
		File apkFile = new File(getApkPath(url));
		if (apkFile.exists())
			apkFile.delete();
		isDownloading = true;
		new FinalHttp().download(url, getApkPath(url), new ApkDownloadCallback(this));
	}

	String getApkPath(String url) {
		return AppPaths.DOWNLOAD_PATH + "/" + CommonUtil.getFileName(url);
	}

	void installApk(String path) {
		CommonUtil.installApk(this, path);
	}

	void showDownloadNotification(Context context) {
		notification = CommonUtil.showDownloadNotification(context, MoreActivity.NOTIFICATION_ID);
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Lets the search's thread see that the splash is gone.
		isSearching = false;
	}
}

/*
 * Hosts a menu of six rows: QR scanner, city list, cache clearing, version check, payment help
 * page and about screen. The scanner returns through onActivityResult, where a link on the API or
 * site host is turned into a shop id that opens ShopsActivity. The version check posts device and
 * manifest data with a VersionCheckCallback that holds this activity and a Message. checkUpdate
 * then reads latestVersion and forceUpdate to either report the current version or show an update
 * dialog. downloadApk, showDownloadNotification, getApkPath and installApk share the notification
 * fields, the isDownloading flag and the download path.
 */
package com.hr.activity;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.hr.DHotelApplication;
import com.hr.base.BaseActivity;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.entity.City;
import com.hr.util.AppManager;
import com.hr.util.AppPaths;
import com.hr.util.CacheUtil;
import com.hr.util.CommonUtil;
import com.hr.util.LogUtil;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.umeng.analytics.MobclickAgent;
import com.zby.zhengzhou.R;
import com.loopj.android.http.RequestParams;

import java.io.File;

import net.tsz.afinal.FinalDb;
import net.tsz.afinal.FinalHttp;

public class MoreActivity extends BaseActivity implements OnClickListener {
	private static final String TAG = "MoreActivity";
	private TextView titleText;
	private RelativeLayout scanLayout;
	private RelativeLayout changeCityLayout;
	private RelativeLayout clearCacheLayout;
	private RelativeLayout updateLayout;
	private RelativeLayout payHelpLayout;
	private RelativeLayout aboutLayout;
	
	private FinalDb db;

	/**
	 * The id is fixed, so every notify with it replaces the single download notification instead
	 * of adding a new one.
	 */
	public static int NOTIFICATION_ID = 100;
	protected static final int REQUEST_TIMEOUT = 800;
	protected boolean forceUpdate;
	Context activityContext;
	NotificationManager notificationManager;
	Notification notification;
	RemoteViews notificationView;
	private FinalHttp httpClient;
	boolean isDownloading = false;
	protected String latestVersion;
	/**
	 * Built with this activity during field initialization, before onCreate runs.
	 */
	Handler versionHandler = new VersionHandler(this);
	protected String apkUrl = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_more);

		AppManager.getInstance().addActivity(this);

        activityContext = this;
        initViews();
	}

	/**
	 * latestVersion must already hold a numeric string, because a null or non-numeric value makes
	 * Double.parseDouble throw. The comparison is numeric: a version code of 12 against "13" gives
	 * 12 >= 13.0, which is false, so the dialog is shown. Against "12" it is true and a toast
	 * appears instead.
	 */
	protected void checkUpdate() {

		if (CommonUtil.getVersionCode() >= Double.parseDouble(latestVersion)) {
			// When BASE_URL lacks this host, the same toast is shown with a test-environment
			// suffix appended.
			if (ApiUrls.BASE_URL.contains("http://api.cloud.example")) {
				CommonUtil.showToast(activityContext, "您当前版本是最新版本,"
						+ "版本号" + CommonUtil.getVersionName());
			} else {
				CommonUtil.showToast(activityContext, "您当前版本是最新版本,"
						+ "版本号" + CommonUtil.getVersionName() + "测试环境");
			}

		} else {
			final AlertDialog dialog = new AlertDialog.Builder(activityContext).create();
			// show() comes before setContentView so the custom layout replaces the alert's default
			// content after the dialog window exists, rather than being overwritten when it is
			// created.
			dialog.show();

			LayoutInflater inflater = getLayoutInflater();
			View btv = inflater.inflate(R.layout.pop_update, null);

			// The set button is made visible only for optional updates. Its listener is attached
			// in both cases, so when forceUpdate is true the button keeps the layout's own
			// visibility.
			if (!forceUpdate) {
				btv.findViewById(R.id.set).setVisibility(View.VISIBLE);
			}

			btv.findViewById(R.id.set).setOnClickListener(new SetButtonClickListener(this, dialog));

			btv.findViewById(R.id.ok).setOnClickListener(new OkButtonClickListener(this));

			dialog.setContentView(btv);
		}
	}

	@Override
	public void initViews() {

		initTitleBar();
		super.initViews();
		
		scanLayout = (RelativeLayout) findViewById(R.id.sao);
		changeCityLayout = (RelativeLayout) findViewById(R.id.changecity);
		clearCacheLayout = (RelativeLayout) findViewById(R.id.clear);
		updateLayout = (RelativeLayout) findViewById(R.id.update);
		payHelpLayout = (RelativeLayout) findViewById(R.id.payhelp);
		aboutLayout = (RelativeLayout) findViewById(R.id.about_zby);
		
		scanLayout.setOnClickListener(this);
		changeCityLayout.setOnClickListener(this);
		clearCacheLayout.setOnClickListener(this);
		updateLayout.setOnClickListener(this);
		payHelpLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		
	}

	private void initTitleBar() {
		titleText = (TextView) findViewById(R.id.title_name);
		titleText.setText("更多");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sao:// 扫一扫
			Intent openCameraIntent = new Intent();
			openCameraIntent.setClass(this, CaptureActivity.class);
			// Request code 0 is the one onActivityResult checks to read the scan result.
			startActivityForResult(openCameraIntent, 0);

			break;
		case R.id.changecity:// 切换城市

			Intent changeCity = new Intent();
			changeCity.setClass(this, CityListActivity.class);
			// Request code 1 is not handled in onActivityResult, so this screen ignores the city
			// list's result.
			startActivityForResult(changeCity, 1);

			break;
		case R.id.clear:// 清除缓存

			CommonUtil.showToast(this, "清除中...");
			// The steps run in order: cache files, the download folder (which also removes any
			// downloaded APK), the shoptype preference, CacheUtil's caches and stored data, then
			// every saved City row. The success toast is shown after all of these calls return.
			CommonUtil.deleteFile(new File(AppPaths.CACHE_PATH));
			CommonUtil.deleteDirectory(AppPaths.DOWNLOAD_PATH);
			PrefUtil.remove("shoptype");

			CacheUtil.clearCache(this);
			CacheUtil.clearStoredData(this);
			db = FinalDb.create(this);
			db.deleteAll(City.class);
			CommonUtil.showToast(this, "清除成功!");

			break;
		case R.id.update:// 版本更新
			checkVersion();
			break;
		case R.id.payhelp:// 支付帮助
			Intent help = new Intent();
			help.putExtra("titlename", "支付帮助");
			help.putExtra("url", "http://cloud.example/template/o2o/help-zf/help.html");
			help.setClass(this, WebActivity.class);
			startActivity(help);

			break;
		case R.id.about_zby:// 关于
			Intent about = new Intent();
			about.setClass(this, AboatActivity.class);
			startActivity(about);

			break;
		default:
			break;

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result from the scanner request (code 0) is handled. data and its
		// "result" extra are read without null checks, so the scanner must supply both.
		if (requestCode == 0 && resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			String scanResult = bundle.getString("result");
			LogUtil.log(TAG, scanResult);
			Intent it = new Intent();
			// 扫码结果为商家链接时打开商家页面
			if (scanResult.contains(ApiUrls.BASE_URL.substring(0, ApiUrls.BASE_URL.indexOf("/", 8)))||scanResult.contains(ApiUrls.SITE_URL.substring(0, ApiUrls.SITE_URL.indexOf("/", 8)))) {
				
				// Without "shopid" in the text, the id is the last path segment: ".../shop/123"
				// gives "123", and a trailing slash would give an empty id. With it, the shopid
				// query parameter is read through Uri.
				if(!scanResult.contains("shopid")){
					String shopid = scanResult.substring(scanResult.lastIndexOf("/")+1, scanResult.length());
					it.putExtra("shopid", shopid);
					LogUtil.log(TAG, "ShopID:"+shopid);
					it.setClass(activityContext, ShopsActivity.class);
					startActivity(it);
				}else{
					Uri intendUri = Uri.parse(scanResult);
					String shopid = intendUri.getQueryParameter("shopid"); 
					it.putExtra("shopid", shopid);
					LogUtil.log(TAG, "ShopID:"+shopid);
					it.setClass(activityContext, ShopsActivity.class);
					startActivity(it);
				}
			}
		}
	}
	
	public void checkVersion() {

		// The Message's what starts at 1 and drops to 0 when offline; only the online branch
		// passes the Message on, to the VersionCheckCallback.
		Message msg = new Message();
		msg.what = 1;

		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			msg.what = 0;
		} else {

			RequestParams params = new RequestParams();
			params.put("systype", "android");
			params.put("apkversion", "" + CommonUtil.getVersionCode());
			// The agent, province and city ids come from the application's manifest meta-data,
			// falling back to 21, 0 and 0 when a key is absent. Concatenating with "" turns each
			// int into a string.
			params.put("agentid", ""+DHotelApplication.getAppInfo().metaData.getInt("AGENTID",21));
			params.put("provinceid", ""+DHotelApplication.getAppInfo().metaData.getInt("PROVINCEID",0));
			params.put("cityid", ""+DHotelApplication.getAppInfo().metaData.getInt("CITYID",0));

			HttpClient.request(ApiUrls.CHECK_VERSION, params,
					new VersionCheckCallback(this, msg));
		}

	}

	@SuppressWarnings("deprecation")
	public void showDownloadNotification(Context context) {
		// The notification starts at "0%" with a determinate progress bar whose maximum is 100,
		// and FLAG_AUTO_CANCEL removes it when tapped. The views, notification and manager stay in
		// fields so a later notify with NOTIFICATION_ID can reuse them.
		notification = new Notification(R.drawable.icon,
				context.getResources().getString(R.string.app_name)
						+ context.getResources().getString(R.string.is_downing),
				System.currentTimeMillis());
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notificationView = new RemoteViews(context.getPackageName(),
				R.layout.notification_item);
		notificationView.setTextViewText(R.id.notificationTitle, context
				.getResources().getString(R.string.app_name)
				+ context.getResources().getString(R.string.is_downing));
		notificationView.setTextViewText(R.id.notificationPercent, "0%");
		notificationView.setProgressBar(R.id.notificationProgress, 100, 0,
				false);
		notification.contentView = notificationView;
		notificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(NOTIFICATION_ID, notification);
	}


	void downloadApk(final String apkUrl) {
		// Any file already at the target path is deleted first so the download writes a fresh
		// copy; both calls derive the same path from apkUrl.
		File apkFile = new File(getApkPath(apkUrl));
		if (apkFile.exists()) {
            apkFile.delete();
            LogUtil.log(TAG, "删除"+CommonUtil.getFileName(apkUrl));
		}
		httpClient = new FinalHttp();
		// isDownloading is set before the download starts, and MoreApkDownloadCallback receives
		// this activity.
		isDownloading = true;
		httpClient.download(apkUrl, getApkPath(apkUrl),new MoreApkDownloadCallback(this));	
	}


	final void installApk(String path2) {
		Uri pathUri = Uri.fromFile(new File(path2));
		// FLAG_ACTIVITY_NEW_TASK and the package-archive MIME type pass the file Uri to the system
		// installer in a separate task.
		Intent installIntent = new Intent(Intent.ACTION_VIEW);
		installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		installIntent.setDataAndType(pathUri,
				"application/vnd.android.package-archive");
		startActivity(installIntent);
	}
	

	public String getApkPath(String url) {
		// The path is DOWNLOAD_PATH, a slash, the name CommonUtil derives from the URL, and
		// ".apk". The clear-cache action deletes this folder.
		return AppPaths.DOWNLOAD_PATH + "/" + CommonUtil.getFileName(url) + ".apk";
	}

	


	@Override
	public void onResume() {
		super.onResume();
		// Umeng session tracking is paired: onResume here and onPause below.
		MobclickAgent.onResume(this);
	}


	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	
}

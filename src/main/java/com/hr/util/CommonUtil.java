package com.hr.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.hr.DHotelApplication;
import com.hr.net.ApiUrls;
import com.zby.zhengzhou.R;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

/**
 * 通用工具
 */
public class CommonUtil {

	public static String clientId;

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	// Hooks run before a request; the screens show their own loading views.
	public static void showLoading() {
	}

	public static void prepareRequest() {
	}

	public static void reset() {
	}

	// 用户切换了城市: the stored city or area is not the packaged city
	public static boolean isCityChanged() {
		// Bundle.getInt gives 0 when CITYID is missing; the id is made text to compare with the
		// stored string ids.
		String appCityId = "" + DHotelApplication.getAppInfo().metaData.getInt("CITYID", 0);
		String areaId = PrefUtil.getString("areaid", "0");
		// With no stored cityid the default makes the first test false; an area id other than
		// empty or "0" also counts as a change.
		return !appCityId.equals(PrefUtil.getString("cityid", appCityId))
				|| !(areaId.length() == 0 || areaId.equals("0"));
	}

	// 城市名表: each item of citynamelist is "key,display name"
	public static HashMap<String, String> loadCityMap(Context context) {
		HashMap<String, String> map = new HashMap<String, String>();
		for (String item : context.getResources().getStringArray(R.array.citynamelist)) {
			// An item with no comma makes pair[1] throw; text after a second comma is dropped.
			String[] pair = item.split(",");
			map.put(pair[0], pair[1]);
		}
		return map;
	}

	// 缓存文件名: the last path segment of the url, made safe for the file system
	public static String getFileName(String url) {
		return url.substring(url.lastIndexOf('/') + 1).replaceAll("[^\\w.-]", "_");
	}

	public static void deleteFile(File file) {
		// listFiles is null for a plain file or an unreadable directory, which ends the recursion
		// there.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children)
				deleteFile(child);
		}
		// Children go first because File.delete fails on a non-empty directory; a failed delete is
		// ignored.
		file.delete();
	}

	public static void deleteDirectory(String path) {
		deleteFile(new File(path));
	}

	private static PackageInfo packageInfo() {
		Context context = DHotelApplication.getAppContext();
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// The app's own package is always installed, so this is not expected to happen.
			throw new IllegalStateException(e);
		}
	}

	public static int getVersionCode() {
		return packageInfo().versionCode;
	}

	public static String getVersionName() {
		return packageInfo().versionName;
	}

	public static String getMacAddress(Context context) {
		WifiManager wifi = (WifiManager) context.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		return wifi.getConnectionInfo().getMacAddress();
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	// 手机号: 11 digits starting with 1
	public static boolean isMobile(String phone) {
		// 13812345678 matches; a second digit of 0-2, a leading +86 or any spaces do not.
		return phone.matches("1[3-9]\\d{9}");
	}

	// 客户端标识: made once and kept in pref clientid
	public static void initClientId() {
		clientId = PrefUtil.getString("clientid", "");
		if (clientId.length() == 0) {
			// 32 hex characters once the dashes are gone.
			clientId = UUID.randomUUID().toString().replace("-", "");
			PrefUtil.put("clientid", clientId);
		}
	}

	// 是否开通物流: the shop delivers (sendflag 1)
	public static boolean isLogisticsEnabled() {
		// Any other stored value, or none, means no delivery.
		return "1".equals(PrefUtil.getString("sendflag", ""));
	}

	// Wraps an html fragment: margin in px and font size in px
	public static String formatHtml(int margin, int fontSize, String html) {
		return "<html><head><meta name=\"viewport\" content=\"width=device-width\"/></head>"
				+ "<body style=\"margin:" + margin + "px;font-size:" + fontSize + "px\">"
				+ html + "</body></html>";
	}

	// H5页面: the site's page of a kind (5: the shop's WeChat follow page) for a shop and an item
	public static String buildPageUrl(Context context, int type, String shopId, String itemId, String param) {
		// AGENTID reads as 0 when the manifest meta-data lacks it.
		return ApiUrls.SITE_URL + "h5/page?type=" + type + "&shopid=" + shopId + "&itemid=" + itemId
				+ "&param=" + param + "&agentid=" + DHotelApplication.getAppInfo().metaData.getInt("AGENTID", 0);
	}

	// 安装: the downloaded APK goes to the system's installer
	public static void installApk(Context context, String path) {
		Intent install = new Intent(Intent.ACTION_VIEW);
		// Needed because the context may not be an activity.
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		install.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		context.startActivity(install);
	}

	// 下载通知: an APK download's notification (notification_item), shown under the id at 0%
	@SuppressWarnings("deprecation")
	public static Notification showDownloadNotification(Context context, int id) {
		String title = context.getString(R.string.app_name) + context.getString(R.string.is_downing);
		Notification notification = new Notification(R.drawable.icon, title, System.currentTimeMillis());
		// Auto-cancel: tapping the notification removes it.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.contentView = new RemoteViews(context.getPackageName(), R.layout.notification_item);
		notification.contentView.setTextViewText(R.id.notificationTitle, title);
		// Posts the notification at once, so it shows before the first progress update.
		showDownloadProgress(context, notification, id, 0);
		return notification;
	}

	// The download's progress (0-100) on its notification
	public static void showDownloadProgress(Context context, Notification notification, int id, int percent) {
		// Only exactly 100 switches the title to the complete text.
		if (percent == 100)
			notification.contentView.setTextViewText(R.id.notificationTitle,
					context.getString(R.string.app_name) + context.getString(R.string.is_downing_complet));
		notification.contentView.setTextViewText(R.id.notificationPercent, percent + "%");
		// Max 100, so percent maps straight onto the bar; false keeps it determinate.
		notification.contentView.setProgressBar(R.id.notificationProgress, 100, percent, false);
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
	}

	public static void callPhone(Context context, String phone, String shopId) {
		// shopId is only logged, not used for the call.
		LogUtil.log("CommonUtil", "拨打商家电话 " + shopId);
		// ACTION_DIAL opens the dialer with the number filled in and places no call, so no call
		// permission is involved.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}

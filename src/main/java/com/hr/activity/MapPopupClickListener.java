/*
 * Closes the navigation popup on any tap and, for the Baidu button only, opens Baidu Map with a
 * driving route built from the activity's intent extras and, when known, its last location.
 */
package com.hr.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.hr.util.CommonUtil;
import com.zby.zhengzhou.R;

// 导航选择: Baidu Map's route to the shown address ("wdu", "jdu"), from the last fix when there is one
class MapPopupClickListener implements View.OnClickListener {
	final MapActivity activity;

	MapPopupClickListener(MapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
		if (v.getId() != R.id.btn_baidu)
			return;
		String app = SingleShopPopupClickListener.BAIDU_MAP;
		// The map app counts as present when its package is installed or its data directory
		// exists; only when both checks fail is the toast shown and nothing opened.
		if (!activity.isPackageInstalled(app) && !activity.hasAppDataDir(app)) {
			CommonUtil.showToast(activity.context, "请先安装百度地图!");
			return;
		}
		String uri = "baidumap://map/direction?destination=" + activity.getIntent().getStringExtra("wdu") + ","
				+ activity.getIntent().getStringExtra("jdu") + "&coord_type=bd09ll&mode=driving";
		if (activity.lastLocation != null)
			uri += "&origin=" + activity.lastLocation.getLatitude() + "," + activity.lastLocation.getLongitude();
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}
}

/*
 * Handles the buttons of the navigation popup. The popup is closed for every button, and only
 * btn_baidu goes further. It needs the Baidu Map app installed, then opens a driving-route link to
 * the shop, in bd09ll coordinates.
 */
package com.hr.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.hr.util.CommonUtil;
import com.zby.zhengzhou.R;

// 导航选择: Baidu Map's route to the shop, from the last fix when there is one
class SingleShopPopupClickListener implements View.OnClickListener {
	/**
	 * Package name passed to isPackageInstalled before the link is opened.
	 */
	static final String BAIDU_MAP = "com.baidu.BaiduMap";

	final MapSingleShopActivity activity;

	SingleShopPopupClickListener(MapSingleShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.popupWindow.dismiss();
		if (v.getId() != R.id.btn_baidu) {
			return;
		}
		if (!this.activity.isPackageInstalled(BAIDU_MAP)) {
			CommonUtil.showToast(this.activity.context, "请先安装百度地图!");
			return;
		}
		String uri = "baidumap://map/direction?destination=" + this.activity.shop.getLatitude() + ","
				+ this.activity.shop.getLongitude() + "&coord_type=bd09ll&mode=driving";
		// The origin is added only when a last location exists; otherwise the link carries just
		// the destination.
		if (this.activity.lastLocation != null) {
			uri += "&origin=" + this.activity.lastLocation.getLatitude() + ","
					+ this.activity.lastLocation.getLongitude();
		}
		this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}
}

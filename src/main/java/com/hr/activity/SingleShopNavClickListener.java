/*
 * Opens the navigation choice of MapSingleShopActivity by calling its showPopup whenever the
 * navigation button is tapped.
 */
package com.hr.activity;

import android.view.View;

// 导航按钮: shows the choice of navigation
class SingleShopNavClickListener implements View.OnClickListener {
	final MapSingleShopActivity activity;

	SingleShopNavClickListener(MapSingleShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.showPopup();
	}
}

/*
 * Opens ShopOrderActivity for the current shop with its model and islianjie set to false.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

class ShopsOrderClickListener implements android.view.View.OnClickListener {

	final ShopsActivity activity;

	ShopsOrderClickListener(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("shopid", activity.shopId);
		// shopInfo is read without a null check, so it must be loaded before this view can be
		// clicked.
		intent.putExtra("model", activity.shopInfo.getModel());
		intent.putExtra("islianjie", false);
		intent.setClass(activity, ShopOrderActivity.class);
		activity.startActivity(intent);
	}

}

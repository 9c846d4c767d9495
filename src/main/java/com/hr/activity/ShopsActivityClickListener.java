/*
 * Opens ShopHuoDongActivity for the current shop, passing a fixed title, the shop id and
 * ShopsActivity's activityData under "data".
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

class ShopsActivityClickListener implements android.view.View.OnClickListener {

	final ShopsActivity activity;

	ShopsActivityClickListener(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("titlename", "商家活动");
		intent.putExtra("shopid", activity.shopId);
		intent.putExtra("data", activity.activityData);
		intent.setClass(activity.context, ShopHuoDongActivity.class);
		activity.startActivity(intent);
	}

}

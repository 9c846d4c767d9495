/*
 * Opens GroupBuyActivity for the current shop and passes only the shop id, without checking shop
 * info or enabled modules.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

class ShopsGroupBuyListClickListener implements android.view.View.OnClickListener {

	final ShopsActivity activity;

	ShopsGroupBuyListClickListener(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("shopid", activity.shopId);
		intent.setClass(activity.context, GroupBuyActivity.class);
		activity.startActivity(intent);
	}

}

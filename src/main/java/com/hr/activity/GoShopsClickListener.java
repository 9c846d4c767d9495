/*
 * Opens the shop page of the deal being shown, passing the activity's shopId as the "shopid"
 * extra.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

// 进入店铺
class GoShopsClickListener implements View.OnClickListener {
	final GroupBuyDetailActivity activity;

	GoShopsClickListener(GroupBuyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, ShopsActivity.class).putExtra("shopid", activity.shopId));
	}
}

/*
 * A click opens FavorableActivity with the current shop's id in "shopid", read from
 * ShopsActivity.shopId at click time.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

class ShopsFavorableClickListener implements android.view.View.OnClickListener {

	final ShopsActivity activity;

	ShopsFavorableClickListener(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.context, FavorableActivity.class);
		intent.putExtra("shopid", activity.shopId);
		activity.startActivity(intent);
	}

}

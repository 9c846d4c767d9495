/*
 * Opens ShopPayActivity with the shop name, model, id, discount and index type, without the module
 * check that the other pay listeners make.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

class ShopsPayDirectClickListener implements android.view.View.OnClickListener {

	final ShopsActivity activity;

	ShopsPayDirectClickListener(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// Every extra except the id comes from shopInfo, which is read without a check, so it must
		// be loaded before this view is clickable.
		intent.putExtra("shopname", activity.shopInfo.getShopname());
		intent.putExtra("model", activity.shopInfo.getModel());
		intent.putExtra("shopid", activity.shopId);
		intent.putExtra("discount", activity.shopInfo.getDiscount());
		intent.putExtra("type", activity.shopInfo.getIndextype());
		intent.setClass(activity, ShopPayActivity.class);
		activity.startActivity(intent);
	}

}

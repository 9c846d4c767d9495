/*
 * Opens ShopOrderActivity with the shop id, discount, model and islianjie false, but only while
 * ShopsActivity.hasOrder is true; otherwise the click does nothing.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

class ShopsOrderFlagClickListener implements android.view.View.OnClickListener {

	final ShopsActivity activity;

	ShopsOrderFlagClickListener(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.hasOrder) {
			Intent intent = new Intent();
			intent.putExtra("shopid", activity.shopId);
			// shopInfo is dereferenced directly, so hasOrder must become true only once shop info
			// is loaded.
			intent.putExtra("discount", activity.shopInfo.getDiscount());
			intent.putExtra("model", activity.shopInfo.getModel());
			intent.putExtra("islianjie", false);
			intent.setClass(activity, ShopOrderActivity.class);
			activity.startActivity(intent);
		}
	}

}

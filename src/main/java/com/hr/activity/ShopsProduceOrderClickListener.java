/*
 * Opens ShopOrderActivity with the shop id, model and islianjie false when the shop's module name
 * contains "produce". Otherwise it shows a not-enabled toast.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

import com.hr.util.CommonUtil;

class ShopsProduceOrderClickListener implements android.view.View.OnClickListener {

	final ShopsActivity activity;

	ShopsProduceOrderClickListener(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The null test short-circuits, so an unloaded shop gives the toast rather than a
		// getModuleName call.
		if (activity.shopInfo != null
				&& activity.shopInfo.getModuleName().contains("produce")) {
			Intent intent = new Intent();
			intent.putExtra("shopid", activity.shopId);
			intent.putExtra("model", activity.shopInfo.getModel());
			intent.putExtra("islianjie", false);
			intent.setClass(activity, ShopOrderActivity.class);
			activity.startActivity(intent);
		} else {
			CommonUtil.showToast(activity.context, "商户未开通");
		}
	}

}

/*
 * Opens ShopsListActivity with the shop id, discount and model when shop info is loaded and its
 * module name contains "produce". Otherwise it shows a toast saying the merchant has not yet
 * enabled it.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

import com.hr.util.CommonUtil;

class ShopsProduceClickListener implements android.view.View.OnClickListener {

	final ShopsActivity activity;

	ShopsProduceClickListener(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// With the null test first, getModuleName is only called once shop info has arrived.
		if (activity.shopInfo != null
				&& activity.shopInfo.getModuleName().contains("produce")) {
			if (activity.shopInfo != null) {
				Intent intent = new Intent();
				intent.putExtra("shopid", activity.shopId);
				intent.putExtra("discount", activity.shopInfo.getDiscount());
				intent.putExtra("model", activity.shopInfo.getModel());
				intent.setClass(activity, ShopsListActivity.class);
				activity.startActivity(intent);
			}
		} else {
			CommonUtil.showToast(activity.context, "商户暂未开通");
		}
	}

}

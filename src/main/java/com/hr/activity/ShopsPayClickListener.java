/*
 * Opens ShopPayActivity with the shop name, model, id, discount and index type when shop info is
 * loaded and its module name contains "pay". Otherwise it shows a toast saying the merchant has
 * not yet enabled it.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

import com.hr.util.CommonUtil;

class ShopsPayClickListener implements android.view.View.OnClickListener {

	final ShopsActivity activity;

	ShopsPayClickListener(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Checking null first short-circuits, so a click before shop info arrives reaches the
		// toast and not getModuleName.
		if (activity.shopInfo != null
				&& activity.shopInfo.getModuleName().contains("pay")) {
			Intent intent = new Intent();
			intent.putExtra("shopname", activity.shopInfo.getShopname());
			intent.putExtra("model", activity.shopInfo.getModel());
			intent.putExtra("shopid", activity.shopId);
			intent.putExtra("discount", activity.shopInfo.getDiscount());
			intent.putExtra("type", activity.shopInfo.getIndextype());
			intent.setClass(activity, ShopPayActivity.class);
			activity.startActivity(intent);
		} else {
			CommonUtil.showToast(activity.context, "商户暂未开通");
		}
	}

}

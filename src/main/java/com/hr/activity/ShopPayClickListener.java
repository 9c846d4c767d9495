/*
 * Opens the payment screen for the loaded shop, passing its name, model and discount along with
 * the activity's shop id; clicks made before the shop data arrives do nothing.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

// 商铺支付监听器
class ShopPayClickListener implements View.OnClickListener {
	final ShopsActivity activity;

	ShopPayClickListener(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (this.activity.shopEntity == null) // the shop has not loaded
			return;
		Intent i = new Intent();
		i.putExtra("shopname", this.activity.shopEntity.getShopname());
		i.putExtra("model", this.activity.shopEntity.getModel());
		// The shop id is taken from the activity rather than from the entity, as in the other
		// listeners.
		i.putExtra("shopid", this.activity.shopId);
		i.putExtra("discount", this.activity.shopEntity.getDiscount());
		i.setClass(this.activity, ShopPayActivity.class);
		this.activity.startActivity(i);
	}
}

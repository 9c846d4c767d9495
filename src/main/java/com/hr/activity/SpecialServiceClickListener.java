/*
 * Opens the special services screen with the shop id when the loaded shop's module list contains
 * "shopts"; a missing shop or module shows a not-opened toast.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

import com.hr.util.CommonUtil;

// 特色服务监听器
class SpecialServiceClickListener implements View.OnClickListener {
	final ShopsActivity activity;

	SpecialServiceClickListener(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (this.activity.shopEntity == null
				|| !this.activity.shopEntity.getModuleName().contains("shopts")) {
			CommonUtil.showToast(this.activity.context, "商户暂未开通");
		} else {
			Intent i = new Intent(this.activity, ShopSpecialServiceActivity.class);
			i.putExtra("shopid", this.activity.shopId);
			this.activity.startActivity(i);
		}
	}
}

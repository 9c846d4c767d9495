/*
 * Opens GroupBuyActivity with the shop id when shop info is loaded and its module name contains
 * "groupbuy". Any other case shows a toast saying the merchant has not enabled it.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

import com.hr.util.CommonUtil;

class ShopsGroupBuyDirectClickListener implements android.view.View.OnClickListener {

	final ShopsActivity activity;

	ShopsGroupBuyDirectClickListener(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// contains matches a substring, so any module name with "groupbuy" anywhere in it passes.
		if (activity.shopInfo != null
				&& activity.shopInfo.getModuleName().contains("groupbuy")) {
			Intent intent = new Intent();
			intent.putExtra("shopid", activity.shopId);
			intent.setClass(activity.context, GroupBuyActivity.class);
			activity.startActivity(intent);
		} else {
			CommonUtil.showToast(activity.context, "商户未开通");
		}
	}

}

/*
 * Opens GroupBuyActivity for the current shop only when shop info is loaded and its module name
 * contains "groupbuy". Otherwise it shows a toast saying the merchant has not yet enabled this.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

import com.hr.util.CommonUtil;

class ShopsGroupBuyClickListener implements android.view.View.OnClickListener {

	final ShopsActivity activity;

	ShopsGroupBuyClickListener(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The null test comes first, so a click before shop info loads shows the toast instead of
		// calling getModuleName.
		if (activity.shopInfo != null
				&& activity.shopInfo.getModuleName().contains("groupbuy")) {
			Intent intent = new Intent();
			intent.putExtra("shopid", activity.shopId);
			intent.setClass(activity.context, GroupBuyActivity.class);
			activity.startActivity(intent);
		} else {
			CommonUtil.showToast(activity.context, "商户暂未开通");
		}
	}

}

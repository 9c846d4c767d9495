/*
 * Dials the shop of the shown deal through CommonUtil, passing the shop id. When the shop is not
 * loaded or its phone is empty, it toasts that no contact is set.
 */
package com.hr.activity;

import android.view.View;

import com.hr.util.CommonUtil;

// 商家电话
class LintelClickListener implements View.OnClickListener {
	final GroupBuyDetailActivity activity;

	LintelClickListener(GroupBuyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.shop != null && activity.shop.getTelephone().length() > 0) {
			CommonUtil.callPhone(activity.context, activity.shop.getTelephone(), activity.shopId);
		} else {
			CommonUtil.showToast(activity.context, "联系方式未维护！");
		}
	}
}

/*
 * Dials the shop's phone number from a button in the activity's dialog.
 */
package com.hr.activity;

import android.view.View;

import com.hr.util.CommonUtil;

// 电话监听器
class CallShopClickListener implements View.OnClickListener {
	final ShopsActivity activity;

	CallShopClickListener(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// The dialog is dismissed first, so it closes whether the call goes ahead or the toast is
		// shown.
		activity.dialog.dismiss();
		// A null or empty telephone leads to the toast; only a non-empty number is dialed, with
		// the shop id passed along.
		if (activity.shopEntity != null
				&& activity.shopEntity.getTelephone() != null
				&& activity.shopEntity.getTelephone().length() > 0) {
			CommonUtil.callPhone(activity.context, activity.shopEntity.getTelephone(),
					activity.shopId);
		} else {
			CommonUtil.showToast(activity.context, "联系方式未维护！");
		}
	}
}

package com.hr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A coupon (row position - 1, after the list's pull header) opens its shop's coupons.
 */
class CouponItemClickListener implements AdapterView.OnItemClickListener {
	final MyCouponActivity activity;

	CouponItemClickListener(MyCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Row 0 is the pull header, so row 1 is coupon 0.
		activity.startActivity(new Intent(activity, FavorableActivity.class).putExtra("shopid",
				activity.coupons.get(position - 1).getShopid()));
	}
}

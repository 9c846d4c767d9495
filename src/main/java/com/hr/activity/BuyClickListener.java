package com.hr.activity;

import android.content.Intent;
import android.view.View;

import com.hr.util.CommonUtil;

// 立即购买: the order form of the loaded group buy, unless it is sold out
class BuyClickListener implements View.OnClickListener {
	final GroupBuyDetailActivity activity;

	BuyClickListener(GroupBuyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Clicks before the detail has loaded do nothing.
		if (activity.detail == null)
			return;
		Integer status = activity.detail.data.getStatus();
		// A null status counts as on sale; only 0 blocks the order.
		if (status != null && status == 0) {
			CommonUtil.showToast(activity, "已售完");
			return;
		}
		activity.startActivity(new Intent(activity, GroupOrderActivity.class).putExtra("shopid", activity.shopId)
				.putExtra("data", activity.detail.data));
	}
}

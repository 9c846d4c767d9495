package com.hr.activity;

import com.hr.widgets.XListView;

/**
 * Pulling up at the end asks the next page of the special services; pulling down is off.
 */
class ShopSpecialServiceLoadMoreListener implements XListView.IXListViewListener {
	final ShopSpecialServiceActivity activity;

	ShopSpecialServiceLoadMoreListener(ShopSpecialServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
		// The page is raised before requestData, which reads it.
		activity.page++;
		activity.requestData();
	}
}

package com.hr.activity;

import com.hr.widgets.XListView;

// 下拉刷新: the home page loads again from its first banner
class RefreshListener implements XListView.IXListViewListener {
	final MainActivity activity;

	RefreshListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// Reset before the request, so the reload starts from the first banner.
		activity.bannerIndex = 0;
		activity.requestHomeData();
	}

	@Override
	public void onLoadMore() {
	}
}

package com.hr.activity;

import com.hr.widgets.XListView;

/**
 * A pull down loads page 1 again; a pull up loads the next page.
 */
class FavoriteRefreshListener implements XListView.IXListViewListener {
	final MyFavoriteActivity activity;

	FavoriteRefreshListener(MyFavoriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.page = 1;
		activity.requestFavorites();
	}

	@Override
	public void onLoadMore() {
		activity.page++;
		activity.requestFavorites();
	}
}

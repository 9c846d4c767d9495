package com.hr.activity;

import com.hr.widgets.XListView;

/**
 * A pull down loads the list again; pulling up is off on this screen.
 */
class FavoriteRefreshListener implements XListView.IXListViewListener {
	final MyFavoriteActivity activity;

	FavoriteRefreshListener(MyFavoriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// Replaces the whole list; the handler ends the pull when the reply is handled.
		activity.requestFavorites();
	}

	@Override
	public void onLoadMore() {
	}
}

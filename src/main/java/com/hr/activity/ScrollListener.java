package com.hr.activity;

import android.widget.AbsListView;

// 首页列表滚动: nothing to do while the home list scrolls
class ScrollListener implements AbsListView.OnScrollListener {
	final MainActivity activity;

	ScrollListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Scroll state and position are ignored; both callbacks are left empty.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}

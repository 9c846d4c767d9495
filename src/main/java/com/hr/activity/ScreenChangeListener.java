package com.hr.activity;

import com.hr.widgets.ScrollLayout;

// 分类翻页: the category pager's page goes to the screen's indicator
class ScreenChangeListener implements ScrollLayout.OnScreenChangeListener {
	final MainActivity.ScrollIndicator indicator;

	ScreenChangeListener(MainActivity.ScrollIndicator indicator) {
		this.indicator = indicator;
	}

	@Override
	public void onScreenChange(int whichScreen) {
		// Passes the pager's screen index to the indicator unchanged.
		indicator.updateIndicator(whichScreen);
	}
}

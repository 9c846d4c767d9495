package com.hr.activity;

import android.content.Intent;
import android.view.View;

// 查看更多团购: the root tabs go to the group-buy tab
class MoreShopsClickListener implements View.OnClickListener {
	final MainActivity.HotBuyAdapter adapter;

	MoreShopsClickListener(MainActivity.HotBuyAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// A broadcast switches the tab; no activity is started here.
		v.getContext().sendBroadcast(new Intent(TabHostActivity.TAB_CHANGE_ACTION));
	}
}

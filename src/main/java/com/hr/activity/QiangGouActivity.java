package com.hr.activity;

import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zby.zhengzhou.R;

/**
 * 限时抢购: the group buys of the flash sale "fastId", under the time it ends ("endtime"); a row
 * opens its details.
 */
public class QiangGouActivity extends GroupBuyActivity {

	@Override
	public void initViews() {
		super.initViews();
		((TextView) findViewById(R.id.title_name)).setText("限时抢购");
		TextView endView = new TextView(this);
		endView.setPadding(16, 16, 16, 16);
		endView.setText("结束时间：" + getIntent().getStringExtra("endtime"));
		// The header is not selectable, so tapping the end time does nothing, but it still counts
		// in the list's positions.
		listView.addHeaderView(endView, null, false);
	}

	@Override
	void putFilter(RequestParams params) {
		// Narrows the parent's group-buy request to this flash sale.
		params.put("fastId", getIntent().getStringExtra("fastId"));
	}
}

/*
 * Reuses NearbyActivity's shop list as a keyword search. A search bar becomes a non-selectable
 * list header, and the first automatic request is replaced by hiding the loading view. The OK
 * button clears earlier results and calls the parent's request. That request gets the trimmed
 * keyword added on top of the parent's own filter parameters.
 */
package com.hr.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.util.CommonUtil;
import com.zby.zhengzhou.R;
import org.apache.commons.lang3.StringUtils;

/**
 * 搜索商家: the shops of the chosen city whose name holds the keyword, as NearbyActivity lists them.
 */
public class ShopsSearchActivity extends NearbyActivity {
	EditText keywordView;

	@Override
	public void initViews() {
		View bar = getLayoutInflater().inflate(R.layout.search_bar, null);
		keywordView = (EditText) bar.findViewById(R.id.filter_edit);
		bar.findViewById(R.id.ok).setOnClickListener(this);
		((ListView) findViewById(R.id.list)).addHeaderView(bar, null, false);
		super.initViews();
		((TextView) findViewById(R.id.title_name)).setText("搜索商家");
	}

	// Nothing is looked for before a keyword is given
	@Override
	void requestShops() {
		loadingLayout.setVisibility(View.GONE);
	}

	@Override
	void putFilter(RequestParams params) {
		super.putFilter(params);
		// Trimmed here; a blank keyword never reaches this point, because onClick rejects it
		// first.
		params.put("keyword", keywordView.getText().toString().trim());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() != R.id.ok) {
			super.onClick(v);
		} else if (StringUtils.isBlank(keywordView.getText())) {
			CommonUtil.showToast(this, "请输入关键字");
		} else {
			// Rows of the previous keyword are cleared and the adapter told at once, so they do
			// not show while the new search loads.
			shops.clear();
			adapter.notifyDataSetChanged();
			loadingLayout.setVisibility(View.VISIBLE);
			// The parent's requestShops is called, because this class's own override only hides
			// the loading view.
			super.requestShops();
		}
	}
}

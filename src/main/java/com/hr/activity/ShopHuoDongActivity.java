/*
 * Lists events the caller passes in, with no request made. Each ItemHD becomes a two-line row of
 * title and time. A tap sends that ItemHD to HuodongDetailsActivity under "huodong".
 */
package com.hr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.hr.base.BaseActivity;
import com.hr.entity.ItemHD;
import com.hr.util.AppManager;
import com.hr.util.CommonUtil;
import com.zby.zhengzhou.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家活动: the shop's events handed in as "data", each opening its details.
 */
public class ShopHuoDongActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	ArrayList<ItemHD> events;

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_content);
		AppManager.getInstance().addActivity(this);
		// The unchecked cast expects an ArrayList of ItemHD under "data".
		events = (ArrayList<ItemHD>) getIntent().getSerializableExtra("data");
		initViews();
	}

	@Override
	public void initViews() {
		((TextView) findViewById(R.id.title_name)).setText(getIntent().getStringExtra("titlename"));
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		// The data is already here, so the loading layout is hidden at once.
		findViewById(R.id.theme_loading_layout).setVisibility(View.GONE);
		// The keys text1 and text2 map onto android.R.id.text1 and text2 of simple_list_item_2.
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (ItemHD event : events) {
			Map<String, String> row = new HashMap<String, String>();
			row.put("text1", event.getTitle());
			row.put("text2", event.getTime());
			rows.add(row);
		}
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
				new String[] { "text1", "text2" }, new int[] { android.R.id.text1, android.R.id.text2 }));
		list.setOnItemClickListener(this);
		// An empty list still shows, and the toast says there are no events.
		if (events.isEmpty())
			CommonUtil.showToast(this, "暂无活动");
		super.initViews();
	}

	@Override
	public void onClick(View v) {
		// Only the back button is registered with this listener.
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list has no header, so position indexes events directly.
		startActivity(new Intent(this, HuodongDetailsActivity.class).putExtra("huodong", events.get(position)));
	}
}

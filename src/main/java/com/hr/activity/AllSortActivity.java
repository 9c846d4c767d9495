/*
 * Shows the two-level shop category tree, cached as JSON in pref "shoptype", in an expandable list
 * with every group open. When the cache yields no categories, the tree is requested once.
 * AllSortCallback writes the response into the same pref and calls showSorts again, which rebuilds
 * the adapter from it. Tapping a child sends the group's catid, the child's index and the child's
 * name to NearbyActivity.
 */
package com.hr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.base.BaseActivity;
import com.hr.entity.SecondSort;
import com.hr.entity.Sort;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.util.AppManager;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 全部分类: the shop types of pref "shoptype" with their second-level types, asked from the server
 * when the pref holds none; a second-level type opens its shops as the home page's category grid does.
 */
public class AllSortActivity extends BaseActivity implements View.OnClickListener,
		ExpandableListView.OnChildClickListener {
	/**
	 * Replaced on each showSorts call; group positions in the list index into it.
	 */
	List<Sort> sorts;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_all_sort);
		AppManager.getInstance().addActivity(this);
		initViews();
	}

	@Override
	public void initViews() {
		((TextView) findViewById(R.id.title_name)).setText("全部分类");
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		showSorts();
		// showSorts has just set sorts, so it is not null here, and only an empty cache triggers
		// the request.
		if (sorts.isEmpty())
			HttpClient.post(ApiUrls.SHOPS_BY_CATEGORY, new RequestParams(), new AllSortCallback(this));
		super.initViews();
	}

	void showSorts() {
		sorts = Sort.list(PrefUtil.getString("shoptype", ""));
		List<Map<String, String>> groups = new ArrayList<Map<String, String>>();
		List<List<Map<String, String>>> children = new ArrayList<List<Map<String, String>>>();
		for (Sort sort : sorts) {
			// Each group and child row is a one-entry map under "name", which matches the from/to
			// arrays used for both levels.
			groups.add(Collections.singletonMap("name", sort.getCatname()));
			List<Map<String, String>> twocats = new ArrayList<Map<String, String>>();
			for (SecondSort second : sort.getTwocats())
				twocats.add(Collections.singletonMap("name", second.getCatname()));
			children.add(twocats);
		}
		ExpandableListView list = (ExpandableListView) findViewById(R.id.list);
		String[] from = { "name" };
		int[] to = { android.R.id.text1 };
		list.setAdapter(new SimpleExpandableListAdapter(this, groups, android.R.layout.simple_expandable_list_item_1,
				from, to, children, android.R.layout.simple_list_item_1, from, to));
		// Expanding every group shows all second-level types without a tap.
		for (int i = 0; i < sorts.size(); i++)
			list.expandGroup(i);
		list.setOnChildClickListener(this);
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		Sort sort = sorts.get(groupPosition);
		// sort2position is the child's index within the group's twocats, and sort2parentid is the
		// group's catid.
		startActivity(new Intent(this, NearbyActivity.class).putExtra("sort2parentid", sort.getCatid())
				.putExtra("sort2position", childPosition)
				.putExtra("titlename", sort.getTwocats().get(childPosition).getCatname()));
		// Returning true marks the click as handled.
		return true;
	}
}

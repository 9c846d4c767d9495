/*
 * Shows a list of shops filtered by city, area and category. initViews binds ShopAdapter to the
 * shops list and starts the request. NearbyCallback appends to that list, and NearbyHandler then
 * calls loadData to refresh the adapter and hide the loading view. A tap opens ShopsActivity for
 * the shop tapped.
 */
package com.hr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.DHotelApplication;
import com.hr.adapter.ShopAdapter;
import com.hr.base.BaseActivity;
import com.hr.entity.ShopEntity;
import com.hr.entity.Sort;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.util.AppManager;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import java.util.ArrayList;

/**
 * 商家: the shops of the chosen city and area, of the category "sort2parentid" and of its
 * second-level type at "sort2position" in pref "shoptype" (-1 or none: all); a row opens the shop.
 */
public class NearbyActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * Owned here but filled by NearbyCallback. The adapter holds this same list, so it must be
	 * added to, not replaced, for notifyDataSetChanged to show new rows.
	 */
	ArrayList<ShopEntity> shops = new ArrayList<ShopEntity>();
	ShopAdapter adapter;
	ListView listView;
	LinearLayout loadingLayout;
	Handler handler = new NearbyHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_content);
		AppManager.getInstance().addActivity(this);
		initViews();
	}

	@Override
	public void initViews() {
		((TextView) findViewById(R.id.title_name)).setText(getIntent().getStringExtra("titlename"));
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		loadingLayout = (LinearLayout) findViewById(R.id.theme_loading_layout);
		listView = (ListView) findViewById(R.id.list);
		adapter = new ShopAdapter(this, shops);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		requestShops();
		super.initViews();
	}

	void requestShops() {
		Message message = new Message();
		// what starts at 1, so a failure reports 1. Code 0 is sent at once when there is no
		// network, and no request is made.
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			handler.sendMessage(message);
		} else {
			RequestParams params = new RequestParams();
			putFilter(params);
			HttpClient.request(ApiUrls.SHOP_LIST, params, new NearbyCallback(this, message));
		}
	}

	void putFilter(RequestParams params) {
		// The default city id comes from the CITYID meta-data in the app info (0 when absent). It
		// is used only when no city is stored in prefs.
		String cityId = "" + DHotelApplication.getAppInfo().metaData.getInt("CITYID", 0);
		params.put("cityid", PrefUtil.getString("cityid", cityId));
		// The area defaults to "0" when none is stored.
		params.put("areaid", PrefUtil.getString("areaid", "0"));
		String parentId = getIntent().getStringExtra("sort2parentid");
		int position = getIntent().getIntExtra("sort2position", -1);
		// secondcatid stays -1 unless a stored category matches the parent id and the position
		// falls inside its second-level list. For example, parent "5" with position 2 takes the
		// third sub-category of category 5, but position 7 against four sub-categories keeps -1.
		String secondId = "-1";
		for (Sort sort : Sort.list(PrefUtil.getString("shoptype", "")))
			if (sort.getCatid().equals(parentId) && position >= 0 && position < sort.getTwocats().size())
				secondId = sort.getTwocats().get(position).getCatid();
		// Without a parent id, no category can match it, so both type filters go out as -1.
		params.put("shoptypeid", parentId == null ? "-1" : parentId);
		params.put("secondcatid", secondId);
	}

	@Override
	public void loadData() {
		// The adapter already holds shops, so notifying it is enough to show the appended rows.
		adapter.notifyDataSetChanged();
		loadingLayout.setVisibility(View.GONE);
		super.loadData();
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Header views are subtracted so the position maps into shops; none are added here, so the
		// offset is zero.
		ShopEntity shop = shops.get(position - listView.getHeaderViewsCount());
		startActivity(new Intent(this, ShopsActivity.class).putExtra("shopid", shop.getShopid()));
	}
}

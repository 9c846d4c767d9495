/*
 * Shows a list of group buys. The screen builds its views and adapter, then sends one request
 * filtered either by shop or by the stored city and area. The reply callback fills groupBuys, and
 * the handler then calls loadData to refresh the rows. Tapping a row opens that deal's detail page
 * with its shop and id.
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
import com.hr.adapter.GroupBuyAdapter;
import com.hr.base.BaseActivity;
import com.hr.entity.HotBuy;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.util.AppManager;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import java.util.ArrayList;

/**
 * 团购: the group buys of the chosen city and area (the tab), or of the shop "shopid"; a row opens
 * its details.
 */
public class GroupBuyActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * Set from the "shopid" extra; when present, the list is limited to that shop and no city or
	 * area is sent.
	 */
	String shopId;
	/**
	 * Shared with the adapter and filled by GroupBuyListCallback, so it is the single source of
	 * the rows.
	 */
	ArrayList<HotBuy> groupBuys = new ArrayList<HotBuy>();
	GroupBuyAdapter adapter;
	ListView listView;
	LinearLayout loadingLayout;
	/**
	 * Receives codes 0, 1 and 2 from the request and its callback.
	 */
	Handler handler = new GroupBuyListHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_content);
		AppManager.getInstance().addActivity(this);
		shopId = getIntent().getStringExtra("shopid");
		initViews();
	}

	@Override
	public void initViews() {
		// The title comes from the "titlename" extra, or is "团购" when the caller gives none.
		String title = getIntent().getStringExtra("titlename");
		((TextView) findViewById(R.id.title_name)).setText(title == null ? "团购" : title);
		View back = findViewById(R.id.gohome_btn);
		// The back button shows unless the caller passes ishaveGoHome as false.
		back.setVisibility(getIntent().getBooleanExtra("ishaveGoHome", true) ? View.VISIBLE : View.GONE);
		back.setOnClickListener(this);
		loadingLayout = (LinearLayout) findViewById(R.id.theme_loading_layout);
		listView = (ListView) findViewById(R.id.list);
		// The adapter is attached before the request goes out, so the reply only has to fill the
		// list and notify.
		adapter = new GroupBuyAdapter(this, groupBuys);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		requestGroupBuys();
		super.initViews();
	}

	void requestGroupBuys() {
		Message message = new Message();
		// Starts as 1, the failure code; the callback overwrites it.
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			// Without a network the handler gets code 0 at once and no request is made.
			message.what = 0;
			handler.sendMessage(message);
		} else {
			RequestParams params = new RequestParams();
			putFilter(params);
			HttpClient.request(ApiUrls.GROUPBUY_LIST, params, new GroupBuyListCallback(this, message));
		}
	}

	void putFilter(RequestParams params) {
		if (shopId != null) {
			params.put("shopid", shopId);
		} else {
			// The city defaults to the CITYID meta-data (0 when absent) and is used only when no
			// city is stored; the area defaults to "0".
			String cityId = "" + DHotelApplication.getAppInfo().metaData.getInt("CITYID", 0);
			params.put("cityid", PrefUtil.getString("cityid", cityId));
			params.put("areaid", PrefUtil.getString("areaid", "0"));
		}
	}

	@Override
	public void loadData() {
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
		// Positions count header views, so these are subtracted to index groupBuys; e.g. with one
		// header, position 1 is the first deal.
		HotBuy groupBuy = groupBuys.get(position - listView.getHeaderViewsCount());
		startActivity(new Intent(this, GroupBuyDetailActivity.class).putExtra("shopid", groupBuy.getShopid())
				.putExtra("buyId", groupBuy.getId()));
	}
}

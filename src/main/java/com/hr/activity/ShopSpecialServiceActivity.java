/*
 * Pages through a shop's special services. initViews builds the list and asks for page 1.
 * ShopSpecialServiceLoadMoreListener raises page and asks again, and the callback reports through
 * ShopSpecialServiceHandler. The adapter wraps the services list itself, so rows added there show
 * once it is notified. stopLoading then decides from the row count whether another page can exist.
 */
package com.hr.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.base.BaseActivity;
import com.hr.entity.SpecialService;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.util.AppManager;
import com.hr.util.NetworkUtil;
import com.hr.widgets.XListView;
import com.zby.zhengzhou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 特色服务: the special services of the shop "shopid", a page at a time (load-more asks the next
 * while the last came full); a tap opens the service's details.
 */
public class ShopSpecialServiceActivity extends BaseActivity {

	String tag = "ShopSpecialServiceActivity";
	Context context;
	/**
	 * Sent as pagesize and used again by stopLoading.
	 */
	static final int PAGE_SIZE = 20;
	/**
	 * Starts at 1 and is raised by the load-more listener before each further request.
	 */
	int page = 1;
	List<SpecialService> services = new ArrayList<SpecialService>();
	BaseAdapter adapter;
	Handler handler = new ShopSpecialServiceHandler(this);
	XListView listView;
	private LinearLayout loadingLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_favorite);
		context = this;
		AppManager.getInstance().addActivity(this);
		initViews();
	}

	@Override
	public void initViews() {
		((TextView) findViewById(R.id.title_name)).setText("特色服务");
		findViewById(R.id.gohome_btn).setOnClickListener(new ShopSpecialServiceBackClickListener(this));
		loadingLayout = (LinearLayout) findViewById(R.id.theme_loading_layout);
		// An ArrayAdapter over services itself; getView writes the name and the "￥" price over
		// text1 and text2.
		adapter = new ArrayAdapter<SpecialService>(this, android.R.layout.simple_list_item_2,
				android.R.id.text1, services) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getName());
				((TextView) view.findViewById(android.R.id.text2)).setText("￥" + getItem(position).getPrice());
				return view;
			}
		};
		listView = (XListView) findViewById(R.id.list_my_favorite);
		// Pull-down stays off. Pull-up starts off until stopLoading finds a full page, and auto
		// load lets reaching the end trigger it.
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(false);
		listView.setAutoLoadEnable(true);
		listView.setXListViewListener(new ShopSpecialServiceLoadMoreListener(this));
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ShopSpecialServiceItemClickListener(this));
		requestData();
		super.initViews();
	}

	void requestData() {
		Message message = new Message();
		// 1 is left for the callback; 0 is sent when there is no network.
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			handler.sendMessage(message);
		} else {
			RequestParams params = new RequestParams();
			params.put("shopid", getIntent().getStringExtra("shopid"));
			params.put("page", "" + page);
			params.put("pagesize", "" + PAGE_SIZE);
			HttpClient.request(ApiUrls.SPECIAL_SERVICES, params, new ShopSpecialServiceCallback(this, message));
		}
	}

	// Ends a load-more; only a full page may have a next one
	final void stopLoading() {
		listView.stopLoadMore();
		// Example: page 2 with 40 services allows a next page, while 33 means the last page was
		// short and load-more turns off. This holds only while services keeps the rows of every
		// page.
		listView.setPullLoadEnable(services.size() == page * PAGE_SIZE);
	}

	@Override
	public void loadData() {
		// Hides the loading layout once data has come.
		loadingLayout.setVisibility(View.GONE);
		super.loadData();
	}
}

/*
 * Shows the products of one shop and opens a product's details when its row is tapped. onCreate
 * reads the shop id from the intent, and initViews sets up the views and starts the request.
 * ProductsCallback is given the activity and a prepared message. ShopsListHandler reacts to that
 * message and, on code 2, calls loadData to bind products to the list. Without a network, code 0
 * goes straight to the handler and no request is made.
 */
package com.hr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.adapter.ShangpinAdapter;
import com.hr.base.BaseActivity;
import com.hr.entity.NewShangpinEntity;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.util.AppManager;
import com.hr.util.NetworkUtil;
import com.zby.zhengzhou.R;

import java.util.ArrayList;

/**
 * 商品列表: the products of the shop "shopid"; a row opens the product's details.
 */
public class ShopsListActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	protected int layoutId = R.layout.base_content;
	protected String shopId;
	ArrayList<NewShangpinEntity> products = new ArrayList<NewShangpinEntity>();
	ListView listView;
	LinearLayout loadingLayout;
	/**
	 * Result codes of the product request are handled on this handler, which keeps a reference to
	 * the activity to reach products and loadData.
	 */
	Handler handler = new ShopsListHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layoutId);
		AppManager.getInstance().addActivity(this);
		shopId = getIntent().getStringExtra("shopid");
		initViews();
	}

	@Override
	public void initViews() {
		((TextView) findViewById(R.id.title_name)).setText("商品列表");
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		loadingLayout = (LinearLayout) findViewById(R.id.theme_loading_layout);
		listView = (ListView) findViewById(R.id.list);
		listView.setOnItemClickListener(this);
		requestProducts();
		super.initViews();
	}

	void requestProducts() {
		Message message = new Message();
		// Code 1 is ShopsListHandler's failure code, so the message handed to ProductsCallback
		// starts out as a failure.
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			handler.sendMessage(message);
		} else {
			RequestParams params = new RequestParams();
			params.put("shopid", shopId);
			HttpClient.request(ApiUrls.SHOP_PRODUCTS, params, new ProductsCallback(this, message));
		}
	}

	@Override
	public void loadData() {
		// A new adapter is built over products on each load. Overriding createAdapter binds
		// another adapter to the same list.
		listView.setAdapter(createAdapter());
		loadingLayout.setVisibility(View.GONE);
		super.loadData();
	}

	ListAdapter createAdapter() {
		return new ShangpinAdapter(this, products);
	}

	@Override
	public void onClick(View v) {
		// Only gohome_btn is registered with this listener, so any click here closes the screen.
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position counts list headers, so the header count is subtracted to get an index into
		// products; with one header, a tap at position 3 opens products.get(2).
		startActivity(new Intent(this, NewProductDetailActivity.class).putExtra("product",
				products.get(position - listView.getHeaderViewsCount())));
	}
}

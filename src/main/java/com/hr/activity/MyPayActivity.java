/*
 * Fetches the user's orders once at start, parses the reply into pays and lets the anonymous
 * handler fill the list. The request goes through MyHttpHandler, carrying a message obtained from
 * handler. The overridden onSuccess parses the body before delegating to MyHttpHandler. Tapping a
 * row passes that order to MyPayDetailsActivity.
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
import com.hr.adapter.MyPayAdapter;
import com.hr.base.BaseActivity;
import com.hr.entity.MyPaysEntity;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.net.MyHttpHandler;
import com.hr.util.AppManager;
import com.hr.util.CommonUtil;
import com.hr.util.JSONTokener;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

/**
 * 我的买单: the user's orders with their shop, time, pay type, amount and state; a row opens the
 * order's payment details.
 */
public class MyPayActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	ListView payListView;
	LinearLayout loadingLayout;
	MyPaysEntity pays;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_pay);
		AppManager.getInstance().addActivity(this);
		initViews();
	}

	@Override
	public void initViews() {
		((TextView) findViewById(R.id.title_name)).setText("我的买单");
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		loadingLayout = (LinearLayout) findViewById(R.id.theme_loading_layout);
		payListView = (ListView) findViewById(R.id.list_my_pay);
		payListView.setOnItemClickListener(this);
		loadPays();
		super.initViews();
	}

	void loadPays() {
		// what is 0 without a network; otherwise the reply, or its failure, reaches the handler
		Message msg = handler.obtainMessage();
		msg.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			msg.what = 0;
			msg.sendToTarget();
		} else {
			RequestParams params = new RequestParams();
			params.put("userid", PrefUtil.getUserId());
			// The request sends both the stored user id and the token.
			params.put("token", PrefUtil.getToken());
			HttpClient.post(ApiUrls.MY_PAY, params, new MyHttpHandler(msg) {

				@Override
				public void onSuccess(String response) {
					pays = JSONTokener.fromJson(response, MyPaysEntity.class);
					super.onSuccess(response);
				}
			});
		}
	}

	/**
	 * Apart from code 0, the handler does not read msg.what: success or failure is judged by
	 * whether pays was filled, so any reply that left pays null shows the failure toast.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				CommonUtil.showToast(MyPayActivity.this, "请检查您的网络!");
			} else if (pays == null) {
				CommonUtil.showToast(MyPayActivity.this, "获取失败!");
			} else {
				payListView.setAdapter(new MyPayAdapter(MyPayActivity.this, pays.getContent()));
				// The loading view is hidden only on this path; after a network or load failure it
				// stays visible.
				loadingLayout.setVisibility(View.GONE);
				// An empty list still gets an adapter, and the toast tells the user there are no
				// orders yet.
				if (pays.getContent().isEmpty())
					CommonUtil.showToast(MyPayActivity.this, "暂无买单");
			}
		}
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes pays.getContent() directly. This works because no header views are
		// added here and the adapter was built from that same list.
		startActivity(new Intent(this, MyPayDetailsActivity.class).putExtra("payInfo", pays.getContent().get(position)));
	}

	@Override
	public void onClick(View v) {
		// The home button is the only view registered for clicks, so any click closes the screen.
		finish();
	}
}

/*
 * Shows the user's group-buy coupons in one XListView. initViews sets the title and home button,
 * starts loadGroupBuy and turns off pull-to-load and refresh, so a single request supplies the
 * whole list. loadGroupBuy posts only the user id and, on success, builds a MyGroupBuyAdapter from
 * the response content. When offline, it sends message 0 to the handler, which shows a network
 * toast.
 */
package com.hr.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.adapter.MyGroupBuyAdapter;
import com.hr.base.BaseActivity;
import com.hr.entity.MyGroupBuyEntity;
import com.hr.entity.MyGrouponsEntity;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.net.MyHttpHandler;
import com.hr.util.AppManager;
import com.hr.util.CommonUtil;
import com.hr.util.JSONTokener;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.hr.widgets.XListView;
import com.zby.zhengzhou.R;

import java.util.ArrayList;

public class MyTuanGouQuanActivity extends BaseActivity
		implements View.OnClickListener{
	private TextView titleView;
	private ImageView homeButton;
	XListView groupBuyListView;
	com.hr.adapter.MyGroupBuyAdapter groupBuyAdapter;
	LinearLayout loadingLayout;
	ArrayList<MyGroupBuyEntity> groupBuyEntities = new ArrayList<MyGroupBuyEntity>();
	protected String TAG = "MyTuanGouQuanActivity";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_group_buy);
		AppManager.getInstance().addActivity(this);
		initViews();
	}

	@Override
	public void initViews() {
		initTitle();
		loadingLayout = (LinearLayout) findViewById(R.id.theme_loading_layout);
		// Called before groupBuyListView is looked up. The offline message is only queued and is
		// handled after onCreate returns, when loadingLayout is already set.
		loadGroupBuy();
		groupBuyListView = (XListView) findViewById(R.id.my_group_buy);

		// Both pulls are off and no paging parameters are sent, so the list is never extended.
		groupBuyListView.setPullLoadEnable(false);
		groupBuyListView.setPullRefreshEnable(false);

		super.initViews();
	}

	private void initTitle() {
		titleView = (TextView) findViewById(R.id.title_name);
		titleView.setText("我的团购券");
		homeButton = (ImageView) findViewById(R.id.gohome_btn);
		homeButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gohome_btn:
			finish();
			break;

		default:
			break;
		}
	}

	public void loadGroupBuy() {

		CommonUtil.showLoading();
		Message msg = new Message();
		// what stays 1 for a sent request and becomes 0 only offline.
		msg.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			RequestParams params = new RequestParams();
			params.put("userid", PrefUtil.getUserId());
			// Only userid is posted for this list, with no token or page.
			HttpClient.post(ApiUrls.MY_GROUP_BUY,
					params, new MyHttpHandler(msg) {

						@Override
						public void onSuccess(String response) {
							MyGrouponsEntity myGrouponsEntity = JSONTokener.fromJson(
									response, MyGrouponsEntity.class);
							// A null parse or a gone of "-1" shows a toast, and the loading layout
							// is hidden in both branches.
							if (null != myGrouponsEntity
									&& !"-1".equals(myGrouponsEntity.getGone())) {
								groupBuyAdapter = new MyGroupBuyAdapter(
										MyTuanGouQuanActivity.this,
										myGrouponsEntity.getContent());
								// The adapter is built on the response's content list, not on
								// groupBuyEntities.
								groupBuyListView.setAdapter(groupBuyAdapter);
							} else {

								CommonUtil.showToast(MyTuanGouQuanActivity.this,
										"获取团购状态");
							}
							loadingLayout.setVisibility(View.GONE);
							super.onSuccess(response);

						}

					});
		}

	}

	/**
	 * Only the offline message 0 is handled; the what value that MyHttpHandler forwards has no
	 * effect on this screen.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				CommonUtil.showToast(MyTuanGouQuanActivity.this, "请检查您的网络!");
				loadingLayout.setVisibility(View.GONE);
			}
		}
	};

}

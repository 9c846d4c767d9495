/*
 * Shows the user's coupons in one non-paged list, with a banner for coupons about to expire.
 * initViews wires the views, creates the empty coupons list and calls requestCoupons. That method
 * posts the user id and token with a CouponCallback holding this activity and a Message: what is
 * 1, or 0 offline with no request. loadData reads coupons and expiringCount to fill the banner and
 * the list, and tapping the banner opens MyOverCouponActivity.
 */
package com.hr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.adapter.CouponAdapter;
import com.hr.base.BaseActivity;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.entity.MyCouponEntity;
import com.hr.util.AppManager;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.hr.widgets.XListView;
import com.umeng.analytics.MobclickAgent;
import com.zby.zhengzhou.R;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

public class MyCouponActivity extends BaseActivity implements
		OnClickListener {

	private TextView titleText;
	private ImageView backButton;
	
	private TextView overNumText;
	private LinearLayout overLayout;
	
	private XListView couponList;
	String TAG = "MyCouponActivity";
	
	LinearLayout loadingLayout;
	
	ArrayList<MyCouponEntity> coupons;
	CouponAdapter adapter;
	/**
	 * Starts as "0", which loadData treats as no expiring coupons, so it hides the banner.
	 */
	String expiringCount="0";
	Handler handler = new CouponHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_my_coupon);

		AppManager.getInstance().addActivity(this);

		initViews();
	}

	@Override
	public void initViews() {

		initTitleBar();
		
		loadingLayout = (LinearLayout) findViewById(R.id.theme_loading_layout);
		
		overNumText = (TextView) findViewById(R.id.over_num);
		overLayout = (LinearLayout) findViewById(R.id.layout_over);
		overLayout.setOnClickListener(this);
		
		couponList = (XListView) findViewById(R.id.list_my_coupon);
		// The list exists before requestCoupons runs, so it is in place whenever a response
		// arrives; the adapter later wraps this same instance.
		coupons = new ArrayList<MyCouponEntity>();

		requestCoupons();

		couponList.setOnItemClickListener(new CouponItemClickListener(this));
		// Both pull gestures are off because the request carries no page parameters and the whole
		// list arrives at once.
		couponList.setPullLoadEnable(false);
		couponList.setPullRefreshEnable(false);
		
		super.initViews();
	}

	private void initTitleBar() {
		titleText = (TextView) findViewById(R.id.title_name);
		titleText.setText("我的优惠劵");
		backButton = (ImageView) findViewById(R.id.gohome_btn);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_over:// 过期优惠劵页面
			Intent it = new Intent();
			it.setClass(this, MyOverCouponActivity.class);
			startActivity(it);
			break;
		case R.id.gohome_btn:
			finish();
			break;
		}
	}

	@Override
	public void loadData() {
		// 优惠劵即将过期提示信息
		if(!expiringCount.equals("0")){
			overNumText.setText("您有" + expiringCount + "张优惠劵即将到期");
		}else{
			overLayout.setVisibility(View.GONE);
		}	
		

		// The adapter is created once around coupons, and later calls only notify it. This relies
		// on coupons being updated in place rather than replaced.
		if (adapter == null) {
			adapter = new CouponAdapter(this, coupons);
			couponList.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}

		super.loadData();
	}

	private void requestCoupons() {

		// what is 1 for an online request; offline it becomes 0 and no request is made.
		Message msg = new Message();
		msg.what = 1;

		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			msg.what = 0;
		} else {

			RequestParams params = new RequestParams();
			params.put("userid", PrefUtil.getUserId());
			params.put("token", PrefUtil.getToken());

			HttpClient.request(ApiUrls.MY_COUPONS, params,
					new CouponCallback(this, msg));

		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}


	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	 
}

/*
 * Asks the server for the WeChat pay parameters of one order and hands them to the WeChat SDK. A
 * tap on the WeChat button runs requestPay, and its callback reports through SelectPaymentHandler.
 * Code 2 there calls loadData, which sends payReq through wxApi. The static instance points at the
 * most recently created screen.
 */
package com.hr.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.base.BaseActivity;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.util.AppManager;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zby.zhengzhou.R;

/**
 * 选择支付方式: WeChat pay of the order "orderid" ("ordertype" 3 group buy, 101 shop order). The
 * WeChat pay entry finishes this screen through instance when the result comes.
 */
public class SelectPaymentActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Set in onCreate to the newest screen and not cleared here.
	 */
	public static SelectPaymentActivity instance;

	String orderId;
	int orderType;
	PayReq payReq;
	IWXAPI wxApi;
	Handler handler = new SelectPaymentHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actvity_select_payment);
		AppManager.getInstance().addActivity(this);
		instance = this;
		orderId = getIntent().getStringExtra("orderid");
		orderType = getIntent().getIntExtra("ordertype", 0);
		// The same "weixinid" preference serves as the app id both to create and to register the
		// API; with none stored, both get "".
		wxApi = WXAPIFactory.createWXAPI(this, PrefUtil.getString("weixinid", ""));
		wxApi.registerApp(PrefUtil.getString("weixinid", ""));
		initViews();
	}

	@Override
	public void initViews() {
		((TextView) findViewById(R.id.title_name)).setText("选择支付方式");
		((TextView) findViewById(R.id.order_id)).setText("订单号：" + orderId);
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		findViewById(R.id.weixin).setOnClickListener(this);
		super.initViews();
	}

	// 微信支付: the server's pay parameters for the order, then WeChat
	void requestPay() {
		// Code 1 is kept only when the network is up, and the callback gets the message to report
		// the outcome.
		Message message = new Message();
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			handler.sendMessage(message);
		} else {
			RequestParams params = new RequestParams();
			params.put("orderid", orderId);
			params.put("ordertype", "" + orderType);
			params.put("userid", PrefUtil.getString("userid", "0"));
			HttpClient.post(ApiUrls.WXPAY_ORDER, params, new PayRequestCallback(this, message));
		}
	}

	@Override
	public void loadData() {
		// Sends whatever payReq holds at the moment code 2 arrives.
		wxApi.sendReq(payReq);
		super.loadData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gohome_btn:
			finish();
			break;
		case R.id.weixin:
			requestPay();
			break;
		}
	}
}

/*
 * Pays at a shop using the extras the caller passes: shopid, shopname, discount, model and
 * possibly type. A tap on pay while logged in sends the request, whose callback reports through
 * ShopPayHandler. Otherwise the login dialog shows; it is built once and reused.
 */
package com.hr.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.base.BaseActivity;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.util.AppManager;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

/**
 * 买单: pays an amount at the shop "shopid" with its discount; without a user, the login dialog.
 */
public class ShopPayActivity extends BaseActivity implements View.OnClickListener {

	Handler handler = new ShopPayHandler(this);
	/**
	 * Read by ShopPayHandler on code 107 as the refusal text.
	 */
	String payMessage;
	Dialog dialog;
	private EditText moneyEdit;
	private Bundle extras;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay);
		AppManager.getInstance().addActivity(this);
		initViews();
	}

	@Override
	public void initViews() {
		// Kept so that pay reads the same extras later.
		extras = getIntent().getExtras();
		((TextView) findViewById(R.id.title_name)).setText(extras.getString("shopname"));
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		((TextView) findViewById(R.id.discount)).setText("本店折扣：" + extras.get("discount") + "折");
		moneyEdit = (EditText) findViewById(R.id.money);
		findViewById(R.id.pay).setOnClickListener(this);
		super.initViews();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gohome_btn:
			finish();
			break;
		case R.id.pay:
			if (PrefUtil.isLogin()) {
				pay();
			} else {
				showLoginDialog();
			}
			break;
		}
	}

	void pay() {
		Message message = new Message();
		// 107 stays for the callback; 0 means there is no network and nothing is sent.
		message.what = 107;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			handler.sendMessage(message);
		} else {
			RequestParams params = new RequestParams();
			params.put("userid", PrefUtil.getUserId());
			params.put("token", PrefUtil.getToken());
			params.put("shopid", extras.getString("shopid"));
			// Sent as typed after trimming, with no check made here.
			params.put("money", moneyEdit.getText().toString().trim());
			// An absent "model" is sent as the text "null".
			params.put("model", "" + extras.get("model"));
			// ShopPayClickListener passes no type
			params.put("type", extras.containsKey("type") ? "" + extras.get("type") : "0");
			HttpClient.request(ApiUrls.SHOP_PAY, params, new ShopPayCallback(this, message));
		}
	}

	void showLoginDialog() {
		// The dialog and its two listeners are built on the first call and shown again on later
		// taps.
		if (dialog == null) {
			dialog = new Dialog(this);
			dialog.setTitle("您还没有登录");
			dialog.setContentView(R.layout.pay_login_dialog);
			dialog.findViewById(R.id.login).setOnClickListener(new ShopPayLoginClickListener(this));
			dialog.findViewById(R.id.cancel).setOnClickListener(new ShopPayDismissClickListener(this));
		}
		dialog.show();
	}
}

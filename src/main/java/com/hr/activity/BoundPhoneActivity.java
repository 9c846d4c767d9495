/*
 * Binds a phone number to the logged-in user in two requests. The first asks the server to send a
 * verification code to the number; the second sends the number with the typed code. Both go
 * through request, which posts the same params (mobile, userid, token, verificationCode) and picks
 * the callback by URL. Every outcome becomes a message code that BoundPhoneHandler handles.
 */
package com.hr.activity;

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
import com.hr.util.CommonUtil;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

/**
 * 绑定手机: a code is sent to the phone; the bind sends the code typed, and the server binds the phone
 * to the user when it is the one sent.
 */
public class BoundPhoneActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Package-visible so that BoundPhoneHandler can store the bound number.
	 */
	EditText phoneEdit;
	private EditText codeEdit;
	Handler handler = new BoundPhoneHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bound);
		AppManager.getInstance().addActivity(this);
		initViews();
	}

	@Override
	public void initViews() {
		((TextView) findViewById(R.id.title_name)).setText("绑定手机");
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		findViewById(R.id.btn_get_code).setOnClickListener(this);
		findViewById(R.id.btn_bound).setOnClickListener(this);
		phoneEdit = (EditText) findViewById(R.id.bound_phone);
		codeEdit = (EditText) findViewById(R.id.bound_code);
		super.initViews();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gohome_btn:
			finish();
			break;
		case R.id.btn_get_code:
			// Only the code request checks the number's format; the bind posts whatever has been
			// typed.
			if (CommonUtil.isMobile(phoneEdit.getText().toString())) {
				request(ApiUrls.SEND_VERIFY_CODE, 101);
			} else {
				CommonUtil.showToast(this, "请输入正确的手机号");
			}
			break;
		case R.id.btn_bound:
			request(ApiUrls.BIND_PHONE, 5);
			break;
		}
	}

	// what: the failure code of the request
	private void request(String url, int what) {
		// Each request gets a new Message, which goes to the callback; the callback can rewrite
		// what before sending it.
		Message message = new Message();
		message.what = what;
		// With no network no request is made, and code 0 replaces the failure code.
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			handler.sendMessage(message);
			return;
		}
		RequestParams params = new RequestParams();
		params.put("mobile", phoneEdit.getText().toString());
		params.put("userid", PrefUtil.getUserId());
		params.put("token", PrefUtil.getToken());
		params.put("verificationCode", codeEdit.getText().toString());
		// The callback is chosen by comparing URLs, so any URL other than BIND_PHONE gets the
		// code-request callback.
		HttpClient.post(url, params, url.equals(ApiUrls.BIND_PHONE) ? new BoundPhoneCallback(this, message)
				: new BoundPhoneRegCodeCallback(this, message));
	}
}

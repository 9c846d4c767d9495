/*
 * Logs the user in. login checks the fields, then sends the phone and password to the login URL.
 * LoginCallback stores the user and passes its code to the handler, which toasts and closes the
 * screen on success.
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
import com.zby.zhengzhou.R;

/**
 * 登录: phone and password; the user's prefs are stored and the screen closes.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

	private EditText phoneEdit;
	private EditText passwordEdit;
	/**
	 * Receives codes 0, 1 and 2 from login and its callback on the main thread.
	 */
	Handler handler = new LoginHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		AppManager.getInstance().addActivity(this);
		initViews();
	}

	@Override
	public void initViews() {
		((TextView) findViewById(R.id.title_name)).setText("登录");
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		findViewById(R.id.btn_login).setOnClickListener(this);
		phoneEdit = (EditText) findViewById(R.id.login_phone);
		passwordEdit = (EditText) findViewById(R.id.login_passwd);
		super.initViews();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gohome_btn:
			finish();
			break;
		case R.id.btn_login:
			login();
			break;
		}
	}

	void login() {
		// The phone is trimmed but the password is sent as typed, so any spaces in it count.
		String phone = phoneEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString();
		// Empty fields are stopped here with a toast, before any network check or request.
		if (phone.length() == 0) {
			CommonUtil.showToast(this, "请输入手机号");
			return;
		}
		if (password.length() == 0) {
			CommonUtil.showToast(this, "请输入密码");
			return;
		}
		Message message = new Message();
		// Starts as 1, the failure code, which the callback keeps when the reply has no user.
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			// Without a network, code 0 goes to the handler and nothing is sent.
			message.what = 0;
			handler.sendMessage(message);
		} else {
			RequestParams params = new RequestParams();
			params.put("mobile", phone);
			params.put("password", password);
			HttpClient.request(ApiUrls.LOGIN, params, new LoginCallback(this, message));
		}
	}
}

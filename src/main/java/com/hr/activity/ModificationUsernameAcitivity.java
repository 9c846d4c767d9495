/*
 * Lets the user submit a new nickname. onCreate inflates the layout, registers the activity with
 * AppManager and wires the title bar. Tapping confirm checks the field, shows a cancelable
 * progress dialog and calls submitUsername. That method builds a Message whose what is 1 for an
 * online request and 0 when offline. The offline Message goes straight to the handler, while the
 * online one travels with a ModifyUsernameCallback to HttpClient.
 */
package com.hr.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.base.BaseActivity;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.util.AppManager;
import com.hr.util.CommonUtil;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ModificationUsernameAcitivity extends BaseActivity implements
		OnClickListener {

	private TextView titleText;
	private TextView sureButton;
	private ImageView backButton;
	
	EditText realNameEdit;
	ProgressDialog progressDialog;
	protected String oldUsername;
	
	/**
	 * Built with this activity during field initialization, so it exists before onCreate and
	 * before any submit can post to it.
	 */
	Handler handler = new ModifyUsernameHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_modification_username);

		AppManager.getInstance().addActivity(this);

		initViews();
	}

	@Override
	public void initViews() {

		initTitleBar();
		realNameEdit = (EditText) findViewById(R.id.real_name);

		super.initViews();
	}

	private void initTitleBar() {
		titleText = (TextView) findViewById(R.id.title_name);
		titleText.setText("修改用户名");

		sureButton = (TextView) findViewById(R.id.sure);
		sureButton.setOnClickListener(this);
		backButton = (ImageView) findViewById(R.id.gohome_btn);
		backButton.setOnClickListener(this);
		backButton.setVisibility(View.VISIBLE);
		sureButton.setVisibility(View.VISIBLE);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sure:
			// Only an empty string is rejected; a name made of spaces passes and is submitted as
			// is.
			if (!realNameEdit.getText().toString().isEmpty()) {
				progressDialog = ProgressDialog.show(this, null,
						getResources().getString(R.string.subing), true);
				progressDialog.setCancelable(true);
				submitUsername();
			} else {
				CommonUtil.showToast(this, "请输入新的呢称");
			}

			break;
		case R.id.gohome_btn:
			finish();
			break;

		}

	}
	

	public void submitUsername() {
		CommonUtil.reset();

		Message msg = new Message();
		msg.what = 1;

		// When offline, no request is made and the handler receives what = 0 at once. When online,
		// the same Message, still with what = 1, is handed to the callback instead.
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			msg.what = 0;
			handler.sendMessage(msg);
		} else {

			RequestParams params = new RequestParams();
			// The mobile value comes from the stored "usertel" preference and defaults to an empty
			// string when nothing is stored.
			params.put("mobile", PrefUtil.getString("usertel", ""));
			try {
				// The nickname is percent-encoded as UTF-8 before it is put, so a space becomes
				// "+". UTF-8 is always supported in Java, so the catch is not expected to run; if
				// it did, the username parameter would be absent.
				params.put("username",
						URLEncoder.encode(realNameEdit.getText().toString(),
								"UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			HttpClient.request(ApiUrls.MODIFY_USERNAME, params,
					new ModifyUsernameCallback(this, msg));
		}
	}
}

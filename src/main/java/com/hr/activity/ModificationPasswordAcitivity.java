/*
 * Lets the user change the password. On submit, only a non-empty current password plus matching,
 * non-empty new entries open a progress dialog and call submitPassword. submitPassword sends the
 * current and new passwords with the saved token to the modify-password API, handing a Message and
 * this activity to ModifyPasswordResponseHandler.
 */
package com.hr.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
 * @ClassName: ModificationPasswordAcitivity
 * @Description: 修改密码界面
 */

public class ModificationPasswordAcitivity extends BaseActivity implements View.OnClickListener {

	private ImageView homeButton;
	
	private TextView titleView;
	
	private TextView currentPasswordView;
	
	private TextView newPasswordView;
	
	private TextView surePasswordView;
	
	private Button submitButton;
	
	ProgressDialog progressDialog;
	protected String password;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modification_passwd);
		AppManager.getInstance().addActivity(this);
		this.initViews();
	}
	
	@Override
	public void initViews(){
		this.initTitleBar();
		this.currentPasswordView = (TextView) this.findViewById(R.id.current_password);
		this.newPasswordView = (TextView) this.findViewById(R.id.new_password);
		this.surePasswordView = (TextView) this.findViewById(R.id.sure_passwd);
		this.submitButton = (Button) this.findViewById(R.id.submit);
		this.submitButton.setOnClickListener(this);
		// Runs after the views and listeners are bound.
		super.initViews();
	}
	
	private void initTitleBar(){
		this.titleView = (TextView) this.findViewById(R.id.title_name);
		titleView.setText("修改密码");
		this.homeButton = (ImageView) this.findViewById(R.id.gohome_btn);
		this.homeButton.setVisibility(View.VISIBLE);
		// The activity handles both this button and submit itself, switching on view id in
		// onClick.
		this.homeButton.setOnClickListener(this);
	}
	

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
	    switch (v.getId()){
	    case R.id.submit:
            if (currentPasswordView.getText().toString().isEmpty()) {
                CommonUtil.showToast(this, "请输入当前密码");
                return;
            }
            // For example, new "abc" with confirm "abc" submits; "" with "" is equal but gets the
            // empty-input toast; "abc" with "abd" gets the mismatch toast.
            if (newPasswordView.getText().toString().equals(surePasswordView.getText().toString())
                    && !newPasswordView.getText().toString().isEmpty()
                    && !currentPasswordView.getText().toString().isEmpty()) {
                progressDialog = ProgressDialog.show(this, null, getResources().getString(R.string.subing), true);
                // The dialog can be dismissed while the request runs.
                progressDialog.setCancelable(true);
                /* 发送更新修改密码请求 */
                this.submitPassword();
            } else {
                if (newPasswordView.getText().toString().isEmpty()) {
                    CommonUtil.showToast(this, "输入不能为空");
                } else {
                    CommonUtil.showToast(this, "两次密码输入不一致，请重新输入");
                }
            }// else
	    break;
	    case R.id.gohome_btn:
	        this.finish();
	    break;
	    }
	
	}	
	/**
	 * @Description:发送修改密码请求到服务器
	 */
	public void submitPassword() {
        CommonUtil.prepareRequest();
        final Message msg = new Message();
        // what is 1 when a request is sent and 0 when no network is available, in which case no
        // request is made.
        msg.what = 1;
        if (!NetworkUtil.isNetworkAvailable(this.getApplicationContext())) {
            msg.what = 0;
        } else {
            RequestParams params = new RequestParams();
            params.put("password", this.currentPasswordView.getText().toString());
            params.put("newPassword", this.newPasswordView.getText().toString());
            // An empty token is sent when none is saved.
            params.put("token", PrefUtil.getString("token", ""));
            HttpClient.request(ApiUrls.MODIFY_PASSWORD, params, new ModifyPasswordResponseHandler(this, msg));
        }
    }

    /**
     * Built with this activity.
     */
    Handler handler = new ModifyPasswordHandler(this);
	
}

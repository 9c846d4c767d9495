/*
 * Lists the user's screens as plain text rows and opens the one tapped, with ROWS and SCREENS
 * paired by index. While no user is stored, every tap opens the login screen. The profile row
 * first posts a user-info request. Its callback stores userInfo and signals MyActivityHandler,
 * which calls loadData to open UserSetActivity with that info.
 */
package com.hr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.base.BaseActivity;
import com.hr.entity.Userinfo;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.util.AppManager;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

/**
 * 我的 (tab): one row for each of the user's screens; the profile opens with the user's info.
 * With no stored user every row opens the login.
 */
public class MyActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	/**
	 * ROWS and SCREENS must keep the same length and order, because the tapped position indexes
	 * SCREENS directly.
	 */
	static final String[] ROWS = { "我的收藏", "商家收藏", "我的优惠劵", "我的团购券", "个人信息", "修改密码", "修改用户名",
			"绑定手机", "我的买单" };
	static final Class<?>[] SCREENS = { MyShouCangActivity.class, MyFavoriteActivity.class,
			MyCouponActivity.class, MyTuanGouQuanActivity.class, UserSetActivity.class,
			ModificationPasswordAcitivity.class, ModificationUsernameAcitivity.class, BoundPhoneActivity.class,
			MyPayActivity.class };

	LinearLayout loadingLayout;
	Userinfo userInfo;
	Handler handler = new MyActivityHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_content);
		AppManager.getInstance().addActivity(this);
		initViews();
	}

	@Override
	public void initViews() {
		((TextView) findViewById(R.id.title_name)).setText(getIntent().getStringExtra("titlename"));
		findViewById(R.id.gohome_btn).setVisibility(View.GONE);
		loadingLayout = (LinearLayout) findViewById(R.id.theme_loading_layout);
		loadingLayout.setVisibility(View.GONE);
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ROWS));
		list.setOnItemClickListener(this);
		super.initViews();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (!PrefUtil.isLogin()) {
			startActivity(new Intent(this, LoginActivity.class));
		} else if (SCREENS[position] == UserSetActivity.class) {
			loadUserInfo();
		} else {
			startActivity(new Intent(this, SCREENS[position]));
		}
	}

	void loadUserInfo() {
		// what starts at 1, so a reply that cannot be parsed reports failure. Code 0 marks no
		// network and is sent at once, with no request made.
		Message message = new Message();
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			handler.sendMessage(message);
		} else {
			// The loading view shown here is hidden again by MyActivityHandler on whatever message
			// arrives.
			loadingLayout.setVisibility(View.VISIBLE);
			RequestParams params = new RequestParams();
			params.put("userid", PrefUtil.getUserId());
			HttpClient.post(ApiUrls.GET_USER_INFO, params, new MyUserInfoCallback(this, message));
		}
	}

	@Override
	public void loadData() {
		// This is reached only through the handler's code 2, after MyUserInfoCallback has set
		// userInfo.
		startActivity(new Intent(this, UserSetActivity.class).putExtra("user", userInfo));
		super.loadData();
	}
}

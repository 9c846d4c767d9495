/*
 * Hosts the app's five bottom tabs and handles app-wide concerns while they are open. onCreate
 * reads the starting tab from the "selecttab" extra and enables the logo click only when the saved
 * "isWifiSates" value is 1. It then starts the push agent, builds the tabs, starts a Wi-Fi check
 * service by action, and registers ActionReceiver for three broadcast actions, which onDestroy
 * unregisters. registerPush reads the push registration id and, when it is not null, posts it with
 * the saved client id. A back press exits the whole app through AppManager only when a second
 * press follows within five seconds.
 */
package com.hr.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TabHost;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.service.MyPushIntentService;
import com.hr.util.AppManager;
import com.hr.util.CommonUtil;
import com.hr.util.LogUtil;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.zby.zhengzhou.R;

import net.tsz.afinal.FinalHttp;

public class TabHostActivity extends TabActivity {

	/**
	 * Broadcasting this action makes ActionReceiver switch to the tab at index 1, the
	 * GroupBuyActivity tab.
	 */
	public static String TAB_CHANGE_ACTION = "com.hr.tab.change";
	TabHost tabHost;
	Context context;
	private int selectedTab;
	private long lastBackPressTime = 0;
	public Handler handler = new Handler();
	private String logTag = "TabHostActivity";
	private String deviceToken;
	private Notification notification;
	private NotificationManager notificationManager;
	private RemoteViews remoteViews;
	private FinalHttp http;

	ImageView logoImage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		context = this;
		// Defaults to tab 0 (MainActivity); initTabs applies it only after all five tabs are
		// added.
		selectedTab = getIntent().getIntExtra("selecttab", 0);
		logoImage = (ImageView) findViewById(R.id.logo_img);
		LogUtil.d(logTag, PrefUtil.getInt("isWifiSates", 0)+"");
		if (PrefUtil.getInt("isWifiSates", 0) == 1)
		{
			logoImage.setEnabled(true);
			logoImage.setOnClickListener(new LogoClickListener(TabHostActivity.this));
		}
		else
		{
			logoImage.setEnabled(false);
		}
		AppManager.getInstance().addActivity(this);
		// The push service class and the callback are set on the agent here, before registerPush
		// reads its registration id at the end of onCreate.
		pushAgent = PushAgent.getInstance(this);
		pushAgent.onAppStart();
		pushAgent.setPushIntentServiceClass(MyPushIntentService.class);
		pushAgent.enable(registerCallback);
		initTabs();
		startWifiCheckService();

		IntentFilter filter = new IntentFilter();
		filter.addAction("permission check error");
		filter.addAction("network error");
		filter.addAction(TAB_CHANGE_ACTION);
		actionReceiver = new ActionReceiver();
		registerReceiver(actionReceiver, filter);

		registerPush();

	}

	private void startWifiCheckService() {

		LogUtil.d(logTag, "周边云检测服务开启！！！");

		// The service is started by action name with the package set to this app, so the intent
		// resolves only to a service inside this package.
		Intent intent = new Intent();
		intent.setAction("com.hr.service.CHECKWIFI");
		intent.setPackage(getPackageName());
		startService(intent);
	}

	public void initTabs() {
		Intent intent;
		TabHost.TabSpec spec;

		// Each indicator view comes from one inflated maintab layout and is detached from its
		// parent first, because a view that already has a parent cannot be added to the tab
		// widget.
		tabHost = getTabHost();
		View root = LayoutInflater.from(this).inflate(R.layout.maintab, null,
				false);
		View tab1View = root.findViewById(R.id.tab1);
		((ViewGroup) tab1View.getParent()).removeView(tab1View);
		View tab2View = root.findViewById(R.id.tab2);
		((ViewGroup) tab2View.getParent()).removeView(tab2View);
		View tab3View = root.findViewById(R.id.tab3);
		((ViewGroup) tab3View.getParent()).removeView(tab3View);
		View tab4View = root.findViewById(R.id.tab4);
		((ViewGroup) tab4View.getParent()).removeView(tab4View);
		View tab5View = root.findViewById(R.id.tab5);
		((ViewGroup) tab5View.getParent()).removeView(tab5View);

		intent = new Intent();
		intent.setClass(this, MainActivity.class);
		// Every tab uses an empty tag, so tabs are addressed only by index, and the order in which
		// they are added here fixes indexes 0 to 4.
		spec = tabHost.newTabSpec("").setIndicator(tab1View)
				.setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent();
		intent.setClass(this, GroupBuyActivity.class);
		intent.putExtra("titlename", "团购");
		intent.putExtra("ishaveGoHome", false);
		spec = tabHost.newTabSpec("").setIndicator(tab2View)
				.setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, NearbyActivity.class);
		intent.putExtra("titlename", "商家");
		spec = tabHost.newTabSpec("").setIndicator(tab3View)
				.setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, MyActivity.class);
		intent.putExtra("titlename", "我的");
		spec = tabHost.newTabSpec("").setIndicator(tab4View)
				.setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, MoreActivity.class);
		intent.putExtra("titlename", "更多");
		spec = tabHost.newTabSpec("").setIndicator(tab5View)
				.setContent(intent);
		tabHost.addTab(spec);
		// The indicator at index 2 (NearbyActivity) is disabled, so tapping it does not select
		// that tab.
		tabHost.getTabWidget().getChildAt(2).setEnabled(false);

		tabHost.setCurrentTab(selectedTab);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean result;
		int keyCode = event.getKeyCode();

		// Repeats are ignored so holding the key does not exit.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
				// A back press more than 5000 ms after the last recorded one only shows a toast
				// and records the time. A press within 5000 ms exits. For example, presses at t=0
				// and t=3000 exit, while presses at t=0 and t=6000 show the toast twice.
				if (System.currentTimeMillis() - lastBackPressTime > 5000l) {
					Toast.makeText(getApplicationContext(), "再按一次退出程序",
							Toast.LENGTH_SHORT).show();
					lastBackPressTime = System.currentTimeMillis();
				}
				else {
					AppManager.getInstance().exitApp(this);
					finish();
				}
			}
			// Every back event returns true without reaching super, so the key goes no further
			// than this method.
			result = true;
		} else
			result = super.dispatchKeyEvent(event);
		return result;
	}

	/**
	 * Without a network connection nothing is sent. Otherwise the saved client id and deviceToken
	 * are posted, and PushTokenCallback handles the reply.
	 */
	private void uploadDeviceToken() {
		Message message = new Message();
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext()))
			message.what = 0;
		else {
			RequestParams params = new RequestParams();
			params.put("clientid", PrefUtil.getString("clientid", null));
			params.put("devicetoken", deviceToken);
			HttpClient.post(ApiUrls.UPLOAD_DEVICE_TOKEN, params, new PushTokenCallback(
					this));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Analytics session tracking is paired: onResume here and onPause below.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the single registerReceiver call in onCreate.
		unregisterReceiver(actionReceiver);
	}

	public class ActionReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The action is compared against the actions in the filter built in onCreate. A
			// network error shows a toast, and the tab-change action selects tab 1.
			String action = intent.getAction();
			Log.d("Application", "action: " + action);
			if (action.equals("permission check error")) {
			} else if (action.equals("network error")) {
				CommonUtil.showToast(TabHostActivity.this.context, "网络出错");
			} else if (action.equals(TabHostActivity.TAB_CHANGE_ACTION)) {
				tabHost.setCurrentTab(1);
			}
		}
	}

	private ActionReceiver actionReceiver;

	private PushAgent pushAgent;
	/**
	 * Created when the activity is constructed and handed to pushAgent.enable in onCreate.
	 */
	public IUmengRegisterCallback registerCallback = new TabHostPushRegisterCallback(
			this);

	final void registerPush() {
		// Reads whatever id the agent already holds; when it is null, nothing is uploaded from
		// here.
		deviceToken = pushAgent.getRegistrationId();
		LogUtil.d("device_token", "他娘的" + deviceToken);
		if (deviceToken != null)
			uploadDeviceToken();
	}
}

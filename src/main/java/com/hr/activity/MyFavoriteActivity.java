/*
 * Lists the shops the user has saved as favorites, with pull-to-refresh. onCreate builds the
 * views, then calls requestFavorites. That method posts the user id, token, page and page size
 * with a FavoriteCallback holding this activity and a Message: what is 1, or 0 offline with no
 * request. FavoriteRefreshListener and FavoriteItemClickListener also receive the activity, and
 * stopLoading resets the list's pull headers.
 */
package com.hr.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.adapter.FavoriteAdapter;
import com.hr.base.BaseActivity;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.entity.MyFavoriteEntity;
import com.hr.util.AppManager;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.hr.widgets.XListView;
import com.umeng.analytics.MobclickAgent;
import com.zby.zhengzhou.R;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

public class MyFavoriteActivity extends BaseActivity implements OnClickListener {

	/**
	 * TAG holds MyActivity's simple name, not this class's.
	 */
	public static String TAG = MyActivity.class.getSimpleName();
	
	private TextView titleText;
	private ImageView backButton;

	XListView favoriteList;
	LinearLayout loadingLayout;

	protected ArrayList<MyFavoriteEntity> favorites;
	FavoriteAdapter adapter;
	/**
	 * Pages start at 1, and page is sent as curpage on every request.
	 */
	int page = 1;
	Handler handler = new FavoriteHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_favorite);

		AppManager.getInstance().addActivity(this);

		initViews();

		// Called after initViews so the list and its listeners exist before any response is
		// handled.
		requestFavorites();
	}

	@Override
	public void initViews() {
		initTitleBar();
		loadingLayout = (LinearLayout) findViewById(R.id.theme_loading_layout);
		favoriteList = (XListView) findViewById(R.id.list_my_favorite);

		favoriteList
				.setOnItemClickListener(new FavoriteItemClickListener(this));
		favoriteList.setPullLoadEnable(false);
		// Pull-down refresh is on and pull-up loading is off, so only the refresh gesture reaches
		// FavoriteRefreshListener.
		favoriteList.setPullRefreshEnable(true);

		favoriteList.setXListViewListener(new FavoriteRefreshListener(this));
		super.initViews();
	}

	private void initTitleBar() {
		titleText = (TextView) findViewById(R.id.title_name);
		titleText.setText("商家收藏");
		backButton = (ImageView) findViewById(R.id.gohome_btn);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gohome_btn:
			finish();
			break;

		}
	}

	/**
	 * Stops both the header and footer animations, whichever is running, and labels the last
	 * refresh time "刚刚".
	 */
	final void stopLoading() {
		favoriteList.stopRefresh();
		favoriteList.stopLoadMore();
		favoriteList.setRefreshTime("刚刚");
	}

	public void requestFavorites() {

		Message msg = new Message();
		msg.what = 1;

		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			msg.what = 0;
		} else {

			RequestParams params = new RequestParams();
			params.put("userid", PrefUtil.getUserId());
			params.put("token", PrefUtil.getToken());
			// page is sent as a decimal string, so 1 becomes "1"; pagesize sends the inherited
			// animDuration value the same way.
			params.put("curpage", Integer.toString(page));
			params.put("pagesize", Integer.toString(animDuration));
			HttpClient.request(ApiUrls.MY_FAVORITES, params,
					new FavoriteCallback(this, msg));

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

/*
 * Base for screens that show one request's reply as two-line rows. A subclass supplies the title,
 * URL, parameters and how each item becomes two lines. initViews binds a SimpleAdapter over rows
 * and sends the request. TwoLineListCallback appends to rows and sends code 2, which
 * TwoLineListHandler turns into loadData. Without a network, code 0 is sent at once instead.
 */
package com.hr.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.base.BaseActivity;
import com.hr.net.HttpClient;
import com.hr.util.AppManager;
import com.hr.util.CommonUtil;
import com.hr.util.NetworkUtil;
import com.zby.zhengzhou.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * A list screen of one request: each item of the reply's "list" is a row of two lines.
 */
public abstract class TwoLineListActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Shared with TwoLineListCallback, which appends the rows. The adapter reads this same list,
	 * so a change shows only after notifyDataSetChanged.
	 */
	final ArrayList<Map<String, String>> rows = new ArrayList<Map<String, String>>();
	SimpleAdapter adapter;
	LinearLayout loadingLayout;
	Handler handler = new TwoLineListHandler(this);

	abstract String titleText();

	abstract String url();

	/**
	 * Called once per request, when requestData runs.
	 */
	abstract RequestParams params();

	// The two lines of one item
	abstract String[] row(JSONObject item) throws JSONException;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_content);
		AppManager.getInstance().addActivity(this);
		initViews();
	}

	@Override
	public void initViews() {
		((TextView) findViewById(R.id.title_name)).setText(titleText());
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		loadingLayout = (LinearLayout) findViewById(R.id.theme_loading_layout);
		// The keys text1 and text2 map to the two TextViews of simple_list_item_2;
		// TwoLineListCallback must fill rows with the same keys.
		adapter = new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
				new String[] { "text1", "text2" }, new int[] { android.R.id.text1, android.R.id.text2 });
		((ListView) findViewById(R.id.list)).setAdapter(adapter);
		requestData();
		super.initViews();
	}

	void requestData() {
		Message message = new Message();
		// Preset to the failure code 1, so a reply whose list cannot be read reaches the handler
		// as a failure.
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			handler.sendMessage(message);
		} else {
			HttpClient.request(url(), params(), new TwoLineListCallback(this, message));
		}
	}

	@Override
	public void loadData() {
		// The adapter already holds rows, so notifying it is enough; no new adapter is needed.
		adapter.notifyDataSetChanged();
		loadingLayout.setVisibility(View.GONE);
		// Checked after the list is refreshed, so an empty reply still hides the loading view.
		if (rows.isEmpty()) {
			CommonUtil.showToast(this, "暂无数据哦！");
		}
		super.loadData();
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}

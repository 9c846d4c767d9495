/*
 * Lets the user pick a city from those cached in FinalDb, ordered by "letter". onCreate loads the
 * cache and requests the list when it is empty. CityListResponseHandler saves each city to the db
 * and sends code 2, on which CityListHandler calls loadData again. loadData re-reads the db and
 * reapplies the current filter text, and changeCity stores the choice in prefs and returns
 * RESULT_OK.
 */
package com.hr.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.base.BaseActivity;
import com.hr.entity.City;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.sortlistview.SideBar;
import com.hr.sortlistview.SortAdapter;
import com.hr.util.AppManager;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import net.tsz.afinal.FinalDb;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市: the cities kept in FinalDb (fetched once from the server), filtered by the text typed and
 * found by letter from the side bar.
 */
public class CityListActivity extends BaseActivity implements View.OnClickListener {

	Context context;
	FinalDb db;
	/** 所有城市 */
	private List<City> allCities = new ArrayList<City>();
	/** 列表中显示的城市 */
	List<City> cities = allCities;
	SortAdapter sortAdapter;
	ListView cityListView;

	Handler handler = new CityListHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_city);
		AppManager.getInstance().addActivity(this);
		context = this;
		// The db must exist before loadData, which reads from it.
		db = FinalDb.create(this);
		initViews();
		loadData();
		// Checked after loadData, which has replaced allCities with the db contents.
		if (allCities.isEmpty())
			requestCities();
	}

	@Override
	public void initViews() {
		((TextView) findViewById(R.id.title_name)).setText("选择城市");
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		((EditText) findViewById(R.id.filter_edit)).addTextChangedListener(new CityFilterWatcher(this));
		SideBar sideBar = (SideBar) findViewById(R.id.sidrbar);
		sideBar.setTextView((TextView) findViewById(R.id.dialog));
		sideBar.setOnLetterChangedListener(new CitySideBarListener(this));
		cityListView = (ListView) findViewById(R.id.country_lvcountry);
		// The adapter starts with the initial list; later lists reach it through updateListView.
		sortAdapter = new SortAdapter(this, cities);
		cityListView.setAdapter(sortAdapter);
		cityListView.setOnItemClickListener(new CityItemClickListener(this));
		super.initViews();
	}

	/** 请求城市列表, kept in FinalDb by the response handler */
	void requestCities() {
		Message message = new Message();
		// 1 remains the code if the response handler cannot parse the list.
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			handler.sendMessage(message);
			return;
		}
		HttpClient.request(ApiUrls.CITY_LIST, new RequestParams(), new CityListResponseHandler(this, message));
	}

	@Override
	public void loadData() {
		// findAll's second argument names the column used for ordering.
		allCities = db.findAll(City.class, "letter");
		// Reapplies the text typed so far, so a reload keeps the filter.
		filterData(((EditText) findViewById(R.id.filter_edit)).getText().toString());
		super.loadData();
	}

	/** 按输入的文字过滤城市 */
	void filterData(String filterStr) {
		List<City> filtered = new ArrayList<City>();
		for (City city : allCities) {
			// contains is case-sensitive and matches anywhere in the name; an empty filter keeps
			// every city.
			if (city.getCityName().contains(filterStr)) {
				filtered.add(city);
			}
		}
		cities = filtered;
		sortAdapter.updateListView(cities);
	}

	/** 切换城市: the whole city, no area */
	void changeCity(String cityName, String cityId, String provinceId) {
		PrefUtil.put("changecity", cityName);
		PrefUtil.put("cityid", cityId);
		PrefUtil.put("provinceid", provinceId);
		// Storing areaid "0" clears any area chosen in the previous city.
		PrefUtil.put("areaid", "0");
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gohome_btn:
			finish();
			break;
		default:
			break;
		}
	}
}

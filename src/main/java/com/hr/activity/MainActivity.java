/*
 * Builds the app's home screen: a pull-to-refresh list whose header holds an auto-sliding banner,
 * paged category grids, a flash-sale block with a live countdown and a subject grid, followed by
 * hot-buy rows. onCreate sets up the views, then calls requestCityInfo when the located city
 * differs from the chosen one and enabled is set, and requestHomeData otherwise. Requests go
 * through HttpClient with handler objects that receive this activity; loadData then rebuilds the
 * header sections from the shared list fields. Banner autoplay runs on a Timer thread, which posts
 * to SlideHandler on the main thread. The countdown ticks through MSG_COUNTDOWN messages on
 * handler. onRestart reloads only when the saved city/area key changes, and onDestroy stops the
 * timer and drops both handlers.
 */
package com.hr.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.loopj.android.http.RequestParams;
import com.hr.DHotelApplication;
import com.hr.adapter.AreaAdapter;
import com.hr.adapter.CategoryAdapter;
import com.hr.adapter.FlashSaleAdapter;
import com.hr.adapter.SubjectAdapter;
import com.hr.base.BaseActivity;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.entity.Aread;
import com.hr.entity.Categroy;
import com.hr.entity.FastSale;
import com.hr.entity.HotBuy;
import com.hr.entity.MainBanner;
import com.hr.entity.SecondSort;
import com.hr.entity.Sort;
import com.hr.entity.Subject;
import com.hr.util.AppManager;
import com.hr.util.CommonUtil;
import com.hr.util.LogUtil;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.hr.util.SdCardHelper;
import com.hr.widgets.FenleiPageControlView;
import com.hr.widgets.NoScrollGridView;
import com.hr.widgets.PageControlView;
import com.hr.widgets.ScrollLayout;
import com.hr.widgets.XListView;
import com.zby.zhengzhou.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.FinalBitmap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds all home-screen state in plain fields that the listener and response-handler classes reach
 * through the activity reference passed to them.
 */
public class MainActivity extends BaseActivity {
	
	/**
	 * Declared float so the division in loadData keeps its fraction: 9 categories give 9 / 8.0 =
	 * 1.125, which rounds up to 2 pages, where int division would give 1.
	 */
	private final static float COLUMNS_PER_PAGE = 4*2;

	private ScrollLayout scrollLayout;
	private FenleiPageControlView pageControl;
	private LinearLayout expiredLayout;
	/**
	 * Created in onCreate before any load, because loadData calls bindScrollLayout on it each time
	 * the category pages are rebuilt.
	 */
	private ScrollIndicator scrollIndicator;

	private SdCardHelper sdCardHelper;
	/**
	 * Stays null when no SD card is available; every display call checks for null, so images are
	 * simply left empty in that case.
	 */
	private FinalBitmap bitmapLoader;

	private XListView listView;
	private TextView moreView;
	private TextView titleView;
	private ImageView mapButton;
	private ImageView searchButton;
	TextView cityView; // 城市
	View loadingView;
	TextView lineView;
	LinearLayout hotLayout;
	private LinearLayout loadingLayout;

	protected Context context;

	// 第一部分，广告
	ViewFlipper bannerFlipper;
	private PageControlView bannerPageControl;

	private int screenWidth;
	private int screenHeight;
	/**
	 * Built in initBannerFlipper with the no-argument constructor, so it is tied to the main
	 * thread's looper. It is nulled in onDestroy so SlideTask stops posting.
	 */
	private SlideHandler slideHandler;
	GestureDetector gestureDetector;
	int pageIndex = 1;
	/**
	 * Index of the banner whose page dot is lit. showNextBanner and showPrevBanner wrap it within
	 * 0..bannerList.size()-1.
	 */
	protected int bannerIndex = 0;
	/**
	 * The Timer runs its task on its own background thread, which is why SlideTask only posts a
	 * message instead of touching views.
	 */
	Timer timer = new Timer(); // 首页广告 定时器
	TimerTask slideTask = new SlideTask(); // 首页广告 定时器任务

	AreaAdapter areaAdapter;
	/**
	 * Each map is read by fillBannerFlipper under the key "showpic" for the image URL. The list's
	 * size decides whether the dots show and whether autoplay advances.
	 */
	List<Map<String, Object>> bannerList = new ArrayList<Map<String, Object>>();

	ArrayList<MainBanner> mainBannerList = new ArrayList<MainBanner>();

	ArrayList<Categroy> categoryList = new ArrayList<Categroy>();

	protected ArrayList<Subject> subjectList = new ArrayList<Subject>();

	ArrayList<FastSale> flashSaleList = new ArrayList<FastSale>();

	protected ArrayList<HotBuy> hotBuyList = new ArrayList<HotBuy>();

	private DisplayMetrics displayMetrics = new DisplayMetrics();

	TextView hourText;
	TextView minuteText;
	TextView secondText;

	private LinearLayout flashSaleLayout;
	private LinearLayout subjectLayout;
	private GridView flashSaleGrid;
	private GridView subjectGrid;
	private TextView stateText;

	private TextView distanceLabel;

	HotBuyAdapter hotBuyAdapter;

	private final static int MSG_COUNTDOWN = 1000;

	protected static final int MSG_SCROLL_BANNER = 3000;
	protected static final int MSG_REFRESH_TIMER = 3001;
	protected static final int MSG_CITY_CHANGE = 3002;
	private static final int MSG_AREA_LOAD = 4000;

	ArrayList<Aread> areaList = new ArrayList<Aread>();
	/**
	 * Receives the request outcome codes used here: 0 for no network, 1 for the home and city
	 * requests, and MSG_AREA_LOAD. It also receives the MSG_COUNTDOWN ticks posted by
	 * startCountdownTo.
	 */
	Handler handler = new MainHandler(this);

	ArrayList<Sort> sortList = new ArrayList<Sort>();
	ArrayList<SecondSort> secondSortList = new ArrayList<SecondSort>();

	/**
	 * Milliseconds left until the flash sale starts, or until it ends once it has started.
	 * updateCountdown and startCountdownTo split it into the four fields below.
	 */
	long countdownMillis; // 相差剩余时间 (毫秒)
	private long countdownDays; // 相差天数 (天)
	private long countdownHours; // 相差小时数
	private long countdownMinutes; // 相差分钟数 (分钟)
	private long countdownSeconds; // 相差秒数 (秒)
	private SimpleDateFormat dateFormat; // 日期格式yyyy-MM-dd HH:mm:ss
	String TAG = "MainActivity";
	protected String startTime;
	protected String endTime;

	private Button changeButton;
	PopupWindow areaPopup; // 城市list 列表窗口
	private LinearLayout popupLayout;
	private TextView currentCityView;

	private GridView categoryGrid;
	private GridView areaGrid;

	private CategoryAdapter categoryAdapter;

	/**
	 * Index in areaList of the saved "areaid". It is passed to NearbyActivity as "areadposition"
	 * and returned by getListState once the sale has started.
	 */
	protected int areaPosition = 0;

	// the city and area ("cityid,areaid") that the home last asked for
	private String loadedCity;

	protected String fastId;

	protected boolean needsRefresh;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		AppManager.getInstance().addActivity(this);
		context = this;
		// Must exist before the first loadData, which binds it to the category pages.
		scrollIndicator = new ScrollIndicator();

		// Screen size is read before any banner is built, because fillBannerFlipper sizes images
		// from it and showAreaPopup uses the width.
		initScreenMetrics();
		initViews();

		// Reaching the home screen stops location updates. The log lines only report what is
		// already saved in prefs under "locationcity", "district" and "changecity".
		if(DHotelApplication.locationClient!=null){
			DHotelApplication.locationClient.stop();
			LogUtil.log(TAG, "首页关闭定位！输出定位信息------");
			if(!PrefUtil.getString("locationcity", "").equals("")){
				LogUtil.log(TAG, "定位成功");
			}else{
				LogUtil.log(TAG, "定位失败");
			}
			LogUtil.log(TAG, "定位城市"+PrefUtil.getString("locationcity", ""));
			LogUtil.log(TAG, "定位区县"+PrefUtil.getString("district", ""));
			LogUtil.log(TAG, "打包切换城市"+PrefUtil.getString("changecity", ""));
		}
		
//		优化定位流程，首页定位以返回首页后不再请求定位信息
		if (needsLocationRefresh() && DHotelApplication.enabled)
			requestCityInfo(); 
		else
			requestHomeData();

		// Cleared after the first decision, so a later onCreate falls through to requestHomeData
		// unless something sets the flag again; onRestart clears it too.
		DHotelApplication.enabled = false;
	}

	/**
	 * areaGrid must already be found, which showAreaPopup does, and areaList must already hold the
	 * areas. The grid then highlights the saved area.
	 */
	protected void setupAreaAdapter() {
		areaAdapter = new AreaAdapter(this, areaList);
		areaGrid.setAdapter(areaAdapter);
		areaPosition = getAreaPosition();
		areaAdapter.setSelectedPosition(areaPosition);
	}

	/**
	 * Linear search of areaList comparing each cid with the saved "areaid" string. It returns 0
	 * when nothing matches, so the first area is highlighted.
	 */
	private int getAreaPosition() {
		if (PrefUtil.getString("areaid", "").equals(0) || PrefUtil.getString("areaid", "").equals(-1))
			return 0;
		for (int i = 0; i < areaList.size(); i++) {
			if (areaList.get(i).getCid().equals(PrefUtil.getString("areaid", ""))) {
				return i;
			}
		}
		return 0;
	}

	class SlideHandler extends Handler {

		public SlideHandler() {
			super();
		}

		public SlideHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			// Dropping any other queued slide message first means a backlog of timer ticks
			// produces one slide, not a burst of them.
			if (msg.what == 0) {
				slideHandler.removeMessages(0);
				bannerFlipper.setInAnimation(getApplicationContext(),
						R.anim.push_left_in);
				bannerFlipper.setOutAnimation(getApplicationContext(),
						R.anim.push_left_out);
				// The flipper and the dot index advance together here, which keeps the lit dot on
				// the visible image.
				bannerFlipper.showNext();
				showNextBanner();
			}
		}
	}

	/**
	 * Scheduled by initBannerFlipper to run every 3000 ms on the Timer thread.
	 */
	class SlideTask extends TimerTask {

		@Override
		public void run() {
			// With zero or one banner there is nothing to advance to. onDestroy may null the field
			// meanwhile, so it is read once.
			SlideHandler slide = slideHandler;
			if (bannerList.size() > 1 && slide != null)
				slide.sendEmptyMessage(0);
		}

	}

	/**
	 * Splits countdownMillis by whole days, hours, minutes and seconds, then shows hours with the
	 * days folded in. Example: 90,061,000 ms is 1 day (86,400,000), leaving 3,661,000, which is 1
	 * h, 1 min and 1 s, so the hour text reads "25".
	 */
	final void updateCountdown() {
		countdownDays = countdownMillis / (1000 * 60 * 60 * 24);
		countdownHours = (countdownMillis - countdownDays * (1000 * 60 * 60 * 24))
				/ (1000 * 60 * 60);
		countdownMinutes = (countdownMillis - countdownDays
				* (1000 * 60 * 60 * 24) - countdownHours * (1000 * 60 * 60))
				/ (60 * 1000);
		countdownSeconds = (countdownMillis - countdownDays
				* (1000 * 60 * 60 * 24) - countdownHours * (1000 * 60 * 60) - countdownMinutes
				* (60 * 1000))
				/ (1000);
		hourText.setText(countdownHours + 24 * countdownDays + "");
		minuteText.setText(countdownMinutes + "");
		secondText.setText(countdownSeconds + "");
	}

	/**
	 * Touches on the flipper are forwarded to gestureDetector for swipes. A TimerTask can be
	 * scheduled only once, so this must run a single time per activity; initHeaderView is its only
	 * caller here.
	 */
	private void initBannerFlipper(View headerView) {
		bannerFlipper = (ViewFlipper) headerView
				.findViewById(R.id.viewFlipper);
		bannerPageControl = (PageControlView) headerView
				.findViewById(R.id.list_line_pageControl);
		bannerPageControl.setImgs(R.drawable.circle_01, R.drawable.circle_02);
		bannerFlipper.setOnTouchListener(new TouchForwardListener(this));
		gestureDetector = new GestureDetector(new GestureListener(this));
		slideHandler = new SlideHandler();
		// First slide comes 3 s after setup, then one every 3 s.
		timer.schedule(slideTask, 3000, 3000);
	}

	/**
	 * Wraps past the end. With 3 banners, index 2 goes back to 0, while 0 goes to 1.
	 */
	final void showNextBanner() {
		if (bannerIndex >= bannerList.size() - 1) {
			bannerIndex = 0;
			bannerPageControl.setCurrentIndex(bannerIndex);
		} else {
			bannerPageControl.setCurrentIndex(++bannerIndex);
		}
	}

	/**
	 * Wraps before the start. With 3 banners, index 0 goes to 2.
	 */
	final void showPrevBanner() {
		if (bannerIndex <= 0) {
			bannerIndex = bannerList.size() - 1;
			bannerPageControl.setCurrentIndex(bannerIndex);
		} else {
			bannerPageControl.setCurrentIndex(--bannerIndex);
		}
	}

	/**
	 * Order matters: the list view must be found before initHeaderView adds the header to it. The
	 * header is added here, before loadData first calls setAdapter.
	 */
	@Override
	public void initViews() {
		super.initViews();

		initTitleBar();

		sdCardHelper = new SdCardHelper();
		// Without an SD card only a toast is shown and bitmapLoader stays null, so all image loads
		// are skipped.
		if (sdCardHelper.isSdCardAvailable()) {
			bitmapLoader = sdCardHelper.createBitmapLoader(context);
		} else {
			Toast.makeText(context, "SD卡不存在", Toast.LENGTH_SHORT).show();
		}

		listView = (XListView) findViewById(R.id.list_shops);
		initHeaderView();
		lineView = (TextView) findViewById(R.id.line);
		loadingLayout = (LinearLayout) findViewById(R.id.theme_loading_layout);
		// Pull-down refresh is on and pull-up load-more is off. Refreshing is handled by
		// RefreshListener.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(new RefreshListener(this));
		listView.setOnScrollListener(new ScrollListener(this));
		listView.setOnItemClickListener(new ShopItemClickListener(this));
		hotLayout = (LinearLayout) findViewById(R.id.linhot);
	}

	/**
	 * Inflates the header layout and wires the banner, the category pager, the flash-sale
	 * countdown views and the subject block. The header lives inside the list, so it scrolls with
	 * the hot-buy rows.
	 */
	private void initHeaderView() {
		View headerView = getLayoutInflater().inflate(
				R.layout.activity_main_header, null);
		initBannerFlipper(headerView);
		scrollLayout = (ScrollLayout) headerView
				.findViewById(R.id.ScrollLayoutTest);
		listView.addHeaderView(headerView);

		moreView = (TextView) headerView.findViewById(R.id.more);
		flashSaleLayout = (LinearLayout) headerView
				.findViewById(R.id.linqinggou);
		
		expiredLayout = (LinearLayout) headerView.findViewById(R.id.linqghs);
		stateText = (TextView) headerView
				.findViewById(R.id.qgstate);
		hourText = (TextView) headerView.findViewById(R.id.hour);
		minuteText = (TextView) headerView.findViewById(R.id.minute);
		secondText = (TextView) headerView.findViewById(R.id.second);
		
//		距离离开始还是结束代码
		distanceLabel = (TextView) headerView
				.findViewById(R.id.tv_juli);

		moreView.setOnClickListener(new MoreClickListener(this));
		subjectLayout = (LinearLayout) headerView.findViewById(R.id.linsubject);
	}

	/**
	 * Lazily fills sortList from the JSON saved under "shoptype", reading its "shoptype" array; a
	 * parse error is printed and leaves the list empty. It then returns the index of secondCatId
	 * among the top category's twocats. Example: catId 5 whose twocats have catids "10" and "12",
	 * with secondCatId 12, gives 1. It falls back to 0 on no match.
	 */
	protected int getSecondSortPosition(int catId, int secondCatId) {// 获取二级分类在一级分类中的位置
		if (sortList.size() <= 0) {
			try {
				JSONObject jsonObject = new JSONObject(PrefUtil.getString(
						"shoptype", ""));
				if (jsonObject.has("shoptype")) {
					JSONArray shopTypes = jsonObject.getJSONArray("shoptype");
					for (int i = 0; i < shopTypes.length(); i++) {
						sortList.add(new Sort(shopTypes.getJSONObject(i)));
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		Sort topSort = findSortByCatId(catId);
		if (topSort != null && topSort.getTwocats().size() > 0) {
			for (int i = 0; i < topSort.getTwocats().size(); i++) {
				// Catids are stored as strings, so the int is turned into a string before
				// comparing.
				if ((secondCatId + "").equals(topSort.getTwocats().get(i)
						.getCatid())) {
					return i;
				}
			}
		}
		return 0;
	}

	/**
	 * Linear search of sortList by catid string. It returns null when no entry matches, which
	 * getSecondSortPosition treats as position 0.
	 */
	private Sort findSortByCatId(int id) {
		if (sortList.size() > 0) {
			for (int i = 0; i < sortList.size(); i++) {
				if ((id + "").equals(sortList.get(i).getCatid()))
					return sortList.get(i);
			}
		}
		return null;
	}

	/**
	 * Attached to every category page grid in loadData. It turns the tapped cell into a
	 * categoryList index and opens the matching screen.
	 */
	public class CategoryClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Each grid page numbers its cells from 0. On any page after the first, the earlier
			// pages' worth (8 each) is added so the position indexes the whole categoryList.
			if (scrollLayout.getCurIndex() > 0) {
				position += scrollLayout.getCurIndex() * 8;
			}
			System.out.println("index--"+scrollLayout.getCurIndex()+"position="+position);
			Intent intent = new Intent();
			// When the list holds exactly 4, 8 or 16 categories, its last cell opens
			// AllSortActivity instead of a category. Example: 8 categories, tapping position 7.
			if (position == 7 && categoryList.size() == 8
					|| position == 3 && categoryList.size() == 4
					|| position == 15 && categoryList.size() == 16) {
				intent.setClass(context, AllSortActivity.class);
				startActivity(intent);
			} else {
				// Type 2 opens a web place search. Without a located city it searches the chosen
				// "changecity" region directly; otherwise convertCoordinates fetches converted
				// coordinates first.
				if (categoryList.get(position).getCtype() == 2) {
					Intent intent1 = new Intent(context,
							WebActivity.class);
					intent1.putExtra("titlename",
							categoryList.get(position).getCategroyname());
					if(PrefUtil.getString("locationcity", "").equals("")){
						intent1.putExtra(		
								"url",
								"http://api.map.baidu.com/place/search?query="
										+ categoryList.get(position)
												.getCatename()
										+ "&radius=1000&region="
										+ PrefUtil.getString(
												"changecity", "")
										+ "&&output=html&src=demo|app");
						context.startActivity(intent1);
					}else{
						convertCoordinates(categoryList.get(position).getCatename());
					}
				} else if (categoryList.get(position).getSecondcatid() > 0) {
					if (PrefUtil.getString("shoptype", "").equals("")) {
						
						loadShopsByCategory(position);
						
					} else {
						intent.putExtra("sort2parentid", "" + categoryList.get(position).getFirstcatid());
						intent.putExtra("sort2position",getSecondSortPosition(categoryList.get(position).getFirstcatid(),categoryList.get(position).getSecondcatid()));
						intent.putExtra("titlename", categoryList.get(position).getCategroyname());
						intent.putExtra("areadposition", areaPosition);
						intent.setClass(context, NearbyActivity.class);
						context.startActivity(intent);
					}
				} else {
					// Top-level category: sort2position -1 is sent in place of a second-level
					// index.
					intent.setClass(context, NearbyActivity.class)
							.putExtra("sort2parentid",
									"" + categoryList.get(position).getFirstcatid())
							.putExtra("sort2position", -1)
							.putExtra("areadposition", areaPosition)
							.putExtra("titlename",
									categoryList.get(position).getCategroyname());
					startActivity(intent);
				}
			}
		}
	}

	

	/**
	 * With no network, message 0 goes straight to handler. Otherwise the same message object and
	 * the tapped position go to CategoryResponseHandler.
	 */
	private void loadShopsByCategory(final int position) {
		final Message msg = new Message();

		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			RequestParams params = new RequestParams();
			HttpClient.post(ApiUrls.SHOPS_BY_CATEGORY, params,
					new CategoryResponseHandler(this, position, msg));
		}
	}

	/**
	 * Sets the title text and wires the map, search and city buttons in the title bar to their
	 * listeners.
	 */
	private void initTitleBar() {

		titleView = (TextView) findViewById(R.id.title_name);
		titleView.setText(getResources().getString(R.string.app_name));
		mapButton = (ImageView) findViewById(R.id.map);
		searchButton = (ImageView) findViewById(R.id.search_btn);

		cityView = (TextView) findViewById(R.id.city);

		mapButton.setOnClickListener(new MapClickListener(this));
		searchButton.setOnClickListener(new ShopsSearchClickListener(this));
		cityView.setOnClickListener(new CityChooseClickListener(this));
	}

	// 显示切换城市
	private void updateCityName() {

		// A changed city shows the saved "changecity" name. Otherwise paramsCache is reassigned
		// from loadCityMap on every call, and the name is looked up by the manifest meta-data
		// value "CITYNAME".
		if (CommonUtil.isCityChanged()) {
			cityView.setText(PrefUtil.getString("changecity", ""));
			LogUtil.log(TAG, "CHANGECITY--" + PrefUtil.getString("changecity", ""));
		} else {
			if (DHotelApplication.paramsCache == null)
				DHotelApplication.paramsCache = new HashMap<String, String>();
				DHotelApplication.paramsCache = CommonUtil
						.loadCityMap(context);
			cityView.setText(DHotelApplication.paramsCache
					.get(DHotelApplication.getAppInfo().metaData
							.getString("CITYNAME")));
		}
	}

	// 城市list
	public void showAreaPopup(View anchor, View popupView) {
		requestAreaData();
		areaGrid = (GridView) popupView.findViewById(R.id.gridView1);
		popupLayout = (LinearLayout) popupView.findViewById(R.id.linpop);
		popupLayout.setOnClickListener(new AreaPopupCloseListener(this));
		areaGrid.setOnItemClickListener(new AreaItemClickListener(this));

		changeButton = (Button) popupView.findViewById(R.id.change);
		loadingView = popupView.findViewById(R.id.loading2);
		currentCityView = (TextView) popupView.findViewById(R.id.curcity);
		if (!PrefUtil.getString("locationcity", "").equals("")) {
			currentCityView.setText("当前定位城市："
					+ PrefUtil.getString("locationcity", ""));
		} else {
			currentCityView.setText("定位失败");
		}
		
		changeButton.setOnClickListener(new CityListOpenClickListener(this));

		areaPopup = new PopupWindow(popupView, screenWidth,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		// A non-null background drawable is what lets outside touches and the back key dismiss a
		// PopupWindow.
		areaPopup.setBackgroundDrawable(new BitmapDrawable());
		areaPopup.setOnDismissListener(new PopupDismissListener(this));
		areaPopup.setFocusable(true);
		areaPopup.setTouchable(true);
		areaPopup.setOutsideTouchable(true);
		areaPopup.showAsDropDown(anchor);
		areaPopup.update();
	}

	/**
	 * The message starts as MSG_AREA_LOAD for AreaListResponseHandler and becomes 0 when there is
	 * no network. The request sends agentid "0" with the saved province and city ids.
	 */
	private void requestAreaData() {
		Message msg = new Message();
		msg.what = MSG_AREA_LOAD;

		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			RequestParams params = new RequestParams();
			params.put("agentid", "0");
			params.put("provinceid",
					PrefUtil.getString("provinceid", ""));
			params.put("cityid", PrefUtil.getString("cityid", ""));

			HttpClient.post(ApiUrls.AREA_LIST, params,
					new AreaListResponseHandler(this, msg));
		}

	}

	/**
	 * Rebuilds every header section from the current lists and then ends the refresh. It expects
	 * the response handler to have refilled the lists already.
	 */
	@Override
	public void loadData() {
		super.loadData();

		// Old pages are removed first, so a refresh does not stack duplicate grids.
		scrollLayout.removeAllViews();
		
		int numPages = (int) Math.ceil(categoryList.size() / COLUMNS_PER_PAGE);
		for (int pageNo = 0; pageNo < numPages; pageNo++) {
			NoScrollGridView gridView = new NoScrollGridView(context);
			gridView.setAdapter(new CategoryAdapter(context,
					categoryList, pageNo));
			gridView.setNumColumns(4);
			gridView.setHorizontalSpacing(1);
			gridView.setVerticalSpacing(1);
			gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
			// Each page has its own adapter, given the page number, and its own listener. The
			// listener maps cells back to categoryList through scrollLayout's current page.
			gridView.setOnItemClickListener(new CategoryClickListener());
			scrollLayout.addView(gridView);
		}

		pageControl = (FenleiPageControlView) findViewById(R.id.pageControl);
		pageControl.setScrollLayout(scrollLayout);
		// Bound after the pages are added, because bindScrollLayout records the child count at
		// this point.
		scrollIndicator.bindScrollLayout(scrollLayout);
		// Up to 8 categories fit on one page, so the page dots appear only from 9 on.
		if (categoryList.size() <= 8) {
			pageControl.setVisibility(View.GONE);
		} else {
			pageControl.setVisibility(View.VISIBLE);
		}

		if (flashSaleList.size() > 0) {
			flashSaleLayout.setVisibility(View.VISIBLE);

			flashSaleGrid = (GridView) findViewById(R.id.gridviewqianggou);
			flashSaleGrid.setAdapter(new FlashSaleAdapter(context,
					flashSaleList));
			flashSaleGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

			flashSaleGrid.setOnItemClickListener(new FlashSaleItemClickListener(
					this));
			// The countdown starts only when there is a flash sale to show.
			startCountdown();
		} else {
			flashSaleLayout.setVisibility(View.GONE);
		}

		if (subjectList.size() > 0) {
			subjectLayout.setVisibility(View.VISIBLE);
			subjectGrid = (GridView) findViewById(R.id.gridviewsubject);
			subjectGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
			subjectGrid.setAdapter(new SubjectAdapter(context, subjectList));
			subjectGrid.setOnItemClickListener(new TopicItemClickListener(this));
		} else {
			subjectLayout.setVisibility(View.GONE);
		}

		// The adapter reads hotBuyList directly, so after the first load a notify is enough.
		if (hotBuyAdapter != null) {
			hotBuyAdapter.notifyDataSetChanged();
		} else {
			hotBuyAdapter = new HotBuyAdapter();
			listView.setAdapter(hotBuyAdapter);
		}

		loadingLayout.setVisibility(View.GONE);
		finishRefresh();
		updateCityName();
	}

	/**
	 * Creates the shared dateFormat that startCountdownTo also uses. An empty startTime skips the
	 * countdown, and a parse error is only printed.
	 */
	private void startCountdown() {
		try {
			dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			if (!startTime.equals("")) {
				Date startDate = dateFormat.parse(startTime);
				startCountdownTo(startDate);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The current time is formatted and parsed back, which drops its milliseconds so the
	 * difference is in whole seconds. Example: start 10:00:00 and now 09:58:30 give 90,000 ms,
	 * shown as 0 h 1 min 30 s, and a tick is posted 1 s later. Any exception leaves the views as
	 * they are.
	 */
	private void startCountdownTo(Date startDate) { // HH/24小时制； hh/12小时制。
		Date curDate = null;
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String curTime = formatter.format(new Date());
		System.out.println("现在时间：" + curTime);

		try {
			curDate = dateFormat.parse(curTime);
			countdownMillis = startDate.getTime() - curDate.getTime();
			distanceLabel.setText("距离开始：");
			if (countdownMillis > 0) {

				countdownDays = countdownMillis / (1000 * 60 * 60 * 24);
				countdownHours = (countdownMillis - countdownDays
						* (1000 * 60 * 60 * 24))
						/ (1000 * 60 * 60);
				countdownMinutes = (countdownMillis - countdownDays
						* (1000 * 60 * 60 * 24) - countdownHours
						* (1000 * 60 * 60))
						/ (60 * 1000);
				countdownSeconds = (countdownMillis - countdownDays
						* (1000 * 60 * 60 * 24) - countdownHours
						* (1000 * 60 * 60) - countdownMinutes * (60 * 1000))
						/ (1000);
				hourText.setText(countdownHours + 24 * countdownDays + "");
				minuteText.setText(countdownMinutes + "");
				secondText.setText(countdownSeconds + "");

				LogUtil.log(TAG, "现在时间：diff " + countdownMillis);
				LogUtil.log(TAG, countdownDays + "天" + countdownHours + "小时"
						+ countdownMinutes + "分" + countdownSeconds + "秒");

				Message msg = handler.obtainMessage(MSG_COUNTDOWN);
				handler.sendMessageDelayed(msg, 1000);

			}else {
				Date endDate = null;
				if (!endTime.equals("")){
					endDate = dateFormat.parse(endTime);
				}
				// 已经结束了
				if (endDate != null && curDate.getTime() - endDate.getTime() > 0) {
					stateText.setText("已结束");
					expiredLayout.setVisibility(View.GONE);
				} else {
					stateText.setText("");
					expiredLayout.setVisibility(View.VISIBLE);
					distanceLabel.setText("距离结束：");
					// Still running, so the countdown now targets the end time, with the same
					// split and the same 1 s tick.
					countdownMillis = endDate.getTime() - curDate.getTime();
					if (countdownMillis > 0) {

						countdownDays = countdownMillis
								/ (1000 * 60 * 60 * 24);
						countdownHours = (countdownMillis - countdownDays
								* (1000 * 60 * 60 * 24))
								/ (1000 * 60 * 60);
						countdownMinutes = (countdownMillis - countdownDays
								* (1000 * 60 * 60 * 24) - countdownHours
								* (1000 * 60 * 60))
								/ (60 * 1000);
						countdownSeconds = (countdownMillis - countdownDays
								* (1000 * 60 * 60 * 24) - countdownHours
								* (1000 * 60 * 60) - countdownMinutes
								* (60 * 1000))
								/ (1000);
						hourText.setText(countdownHours + 24 * countdownDays
								+ "");
						minuteText.setText(countdownMinutes + "");
						secondText.setText(countdownSeconds + "");

						LogUtil.log(TAG, "现在时间：diff " + countdownMillis);
						LogUtil.log(TAG, countdownDays + "天" + countdownHours
								+ "小时" + countdownMinutes + "分"
								+ countdownSeconds + "秒");

						Message msg = handler.obtainMessage(MSG_COUNTDOWN);
						handler.sendMessageDelayed(msg, 1000);

					}
				}
			}
		} catch (Exception e) {
			// 日期格式不对
		}
	}

	/**
	 * Clearing all pending messages on handler first stops an earlier countdown from ticking
	 * alongside the new one.
	 */
	final void requestHomeData() {
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler.removeMessages(MSG_COUNTDOWN);
		}

		final Message msg = new Message();
		msg.what = 1;

		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			RequestParams params = new RequestParams();
			// A user-changed city is requested with agentid "0" instead of the saved agent id.
			if (CommonUtil.isCityChanged())
				params.put("agentid", "0");
			else
				params.put("agentid",
						PrefUtil.getString("agentid", ""));
			params.put("areaid", PrefUtil.getString("areaid", ""));
			params.put("systype", "2");
			params.put("provinceid",
					PrefUtil.getString("provinceid", ""));
			params.put("cityid", PrefUtil.getString("cityid", ""));
			// Records the city/area key at request time; onRestart compares against it to decide
			// whether to reload.
			loadedCity = chosenCity();

			HttpClient.request(ApiUrls.HOME_DATA, params,
					new IndexResponseHandler(this, msg));
		}

	}

	/**
	 * Empties the lists in place rather than replacing them, so adapters that hold them, such as
	 * HotBuyAdapter reading hotBuyList, stay bound.
	 */
	protected void clearData() {
		mainBannerList.clear();
		bannerList.clear();
		categoryList.clear();
		subjectList.clear();
		flashSaleList.clear();
		hotBuyList.clear();
	}

	/**
	 * Fills the flipper, hides the dots when there is exactly one banner, and resets the lit dot
	 * to the first.
	 */
	final void showBanners() {
		fillBannerFlipper();
		if (bannerList.size() == 1) {
			bannerPageControl.setVisibility(View.GONE);
		} else {
			bannerPageControl.setVisibility(View.VISIBLE);
		}
		bannerPageControl.setCount(bannerList.size());
		bannerPageControl.setCurrentIndex(0);
	}

	/**
	 * Each banner spans the screen width and one fifth of its height; on a 1080x1920 screen that
	 * is 1080x384 px. The image loads only when a loader exists and "showpic" is non-empty.
	 */
	private void fillBannerFlipper() {
		bannerFlipper.removeAllViews();
		if (bannerList.size() > 0) {
			for (int i = 0; i < bannerList.size(); i++) {
				ImageView imageView = new ImageView(this);
				// 广告图高度为屏幕高度的五分之一
				imageView.setLayoutParams(new LinearLayout.LayoutParams(
						screenWidth, screenHeight / 5));
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				if (bitmapLoader != null
						&& !"".equals(bannerList.get(i).get("showpic"))) {
					bitmapLoader.display(imageView,
							"" + bannerList.get(i).get("showpic"));
				}
				bannerFlipper.addView(imageView);
			}
		} else {
			bannerFlipper.removeAllViews();
		}
	}

	/**
	 * Serves hotBuyList rows to the list below the header. Row ids are all 0.
	 */
	public class HotBuyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return hotBuyList.size();
		}

		@Override
		public Object getItem(int position) {
			return hotBuyList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HotBuyHolder holder;
			// Inflates a row once and keeps its views in a holder on the tag, so recycled rows
			// skip the findViewById lookups.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(
						R.layout.list_group_item2, null);
				holder = new HotBuyHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (HotBuyHolder) convertView.getTag();
			}

			HotBuy hotBuy = hotBuyList.get(position);

			String url = "";
			// The first picture, if any, is the row icon; with no pictures the icon is left as it
			// was.
			if (hotBuy.getPicList().size() > 0) {
				url = hotBuy.getPicList().get(0);
			}
			if (bitmapLoader != null && !"".equals(url))
				bitmapLoader.display(holder.iconImage,
						hotBuy.getPicList().get(0));

			// The last position is always drawn as the "more" link alone, with the content hidden,
			// whatever HotBuy sits there.
			if (position == hotBuyList.size() - 1) {
				holder.moreText.setVisibility(View.VISIBLE);
				holder.contentLayout.setVisibility(View.GONE);
				holder.moreText.setOnClickListener(new MoreShopsClickListener(this));
			} else {
				holder.salesText.setText("已售"+hotBuy.getPurchasedcount());
				holder.moreText.setVisibility(View.GONE);
				holder.contentLayout.setVisibility(View.VISIBLE);
				holder.titleText.setText(hotBuy.getTitle());
				holder.infoText.setText(hotBuy.getSubtitle());
				holder.priceText.setText(hotBuy.getPrice() + "");
				holder.oldPriceText.setText(hotBuy.getOriginalprice() + "元");
				holder.oldPriceText.getPaint().setFlags(
						Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
			}
			return convertView;
		}

	}

	/**
	 * Caches the views of one hot-buy row for HotBuyAdapter.getView.
	 */
	public class HotBuyHolder {
		ImageView iconImage;
		TextView salesText;
		TextView titleText;
		TextView infoText;
		TextView priceText; // 价格
		TextView oldPriceText; // 原价
		TextView distanceText;
		TextView moreText;
		LinearLayout contentLayout;

		HotBuyHolder(View view) {
			salesText = (TextView) view
					.findViewById(R.id.salenumber);
			distanceText = (TextView) view
					.findViewById(R.id.juli);
			titleText = (TextView) view.findViewById(R.id.title);
			infoText = (TextView) view.findViewById(R.id.info);
			priceText = (TextView) view
					.findViewById(R.id.price);
			oldPriceText = (TextView) view
					.findViewById(R.id.oldprice);
			iconImage = (ImageView) view.findViewById(R.id.icon);
			moreText = (TextView) view.findViewById(R.id.more);
			contentLayout = (LinearLayout) view
					.findViewById(R.id.content);
		}
	}

	/**
	 * Fills screenWidth and screenHeight in pixels from the default display.
	 */
	private void initScreenMetrics() {
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
	}

	/**
	 * Ends both pull states and stamps the refresh time. A toast is shown when all five content
	 * lists came back empty.
	 */
	private void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚"); // 记录最近一次刷新时间
		if (mainBannerList.size() <= 0 && categoryList.size() <= 0
				&& subjectList.size() <= 0 && flashSaleList.size() <= 0
				&& hotBuyList.size() <= 0)
			CommonUtil.showToast(context, "该城市还没有数据！");
	}

	/**
	 * Records the page count when bound and registers a ScreenChangeListener on the category
	 * layout. updateIndicator does nothing.
	 */
	class ScrollIndicator {

		private int childCount;

		public void bindScrollLayout(ScrollLayout scrollLayout) {
			this.childCount = scrollLayout.getChildCount();
			scrollLayout.setOnScreenChangeListenerDataLoad(new ScreenChangeListener(this));
		}

		void updateIndicator(int whichScreen) {}
	}

	/**
	 * Returns 0 while the sale has not started, and areaPosition once it has. A parse error leaves
	 * startMillis at 0, which also gives areaPosition.
	 */
	public int getListState() {
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");

		Date curDate = new Date();
		long endMillis = 0;
		long startMillis = 0;
		try {
			endMillis = formatter.parse(endTime).getTime();
			startMillis = formatter.parse(startTime).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (curDate.getTime() < startMillis) // 如果未开始，则是倒计时
			return 0;
		else
			return areaPosition;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Reloads only when the chosen city or area differs from the loaded one. bannerIndex is reset
		// so the dots match the rebuilt flipper, which starts at its first child.
		LogUtil.log(TAG, "onRestart");
		DHotelApplication.enabled = false;
		updateCityName();
		// Example key "7,3": changing either the city or the area in prefs makes the keys differ
		// and triggers a reload.
		if (!chosenCity().equals(loadedCity)) {
			bannerIndex = 0;
			requestHomeData();
		}
	}

	/**
	 * Joins the saved city and area ids, for example cityid "7" and areaid "3" give "7,3".
	 */
	private String chosenCity() {
		return PrefUtil.getString("cityid", "") + "," + PrefUtil.getString("areaid", "");
	}

	@Override
	protected void onPause() {
		super.onPause();
		LogUtil.log(TAG, "onPause");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtil.log(TAG, "onDestroy");
		// Stops the timer and pending messages, then nulls slideHandler, so a late SlideTask
		// run sees null and posts nothing.
		if (slideHandler != null) {
			slideTask.cancel();
			timer.cancel();
			slideTask = null;
			slideHandler.removeMessages(0);
			slideHandler = null;
			handler.removeMessages(MSG_COUNTDOWN);
			handler.removeMessages(MSG_AREA_LOAD);
			handler.removeMessages(MSG_SCROLL_BANNER);
			handler = null;
		}

	}

	// 坐标转换
	void convertCoordinates(String kw) {
		Message msg = new Message();
		msg.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			RequestParams params = new RequestParams();
			params.put("coords",
					PrefUtil.getString("lon", "") + ","
							+ PrefUtil.getString("lat", "")); // 经度,纬度
			params.put("from", "5");
			params.put("to", "6");
			
			params.put("ak", "YOUR_BAIDU_AK");
			HttpClient.get(ApiUrls.GEOCONV_URL, params,
					new CoordinatesResponseHandler(this, kw));
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Sends the located province, city and district names, which CityInfoResponseHandler receives.
	 * With no network, message 0 goes to handler.
	 */
	public void requestCityInfo() {
		Message msg = new Message();
		msg.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			RequestParams params = new RequestParams();
			params.put("provinceName", PrefUtil.getString("province", ""));
			params.put("cityName", PrefUtil.getString("locationcity", ""));
			params.put("areaName", PrefUtil.getString("district", ""));

			HttpClient.post(ApiUrls.CITY_INFO, params,
					new CityInfoResponseHandler(this, msg));
		}
	}
	
	/**
	 * True when a located city is saved and neither it nor the located district contains the
	 * chosen "changecity" name. Example: located city Zhengzhou with changecity Luoyang gives
	 * true, while changecity Zhengzhou gives false.
	 */
	public boolean needsLocationRefresh() {
		return (PrefUtil.getString("locationcity", "") != null &&  !PrefUtil.getString("locationcity", "").equals("")) &&
				(!PrefUtil.getString("locationcity", "").contains(PrefUtil.getString("changecity", "")) &&
				 !PrefUtil.getString("district", "").contains(PrefUtil.getString("changecity", "")));
	}
	
}

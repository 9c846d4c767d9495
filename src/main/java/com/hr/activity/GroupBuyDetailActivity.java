/*
 * Shows one group-buy deal. onCreate reads the shop and deal ids from the launching intent, builds
 * the views and requests the detail from the server. bindData then fills the text views, an HTML
 * web view and an image carousel from the fetched detail and shop, and hides the loading layout.
 * The carousel is a ViewFlipper with a page indicator: a Timer posts to FlipHandler every three
 * seconds, and nextPage/previousPage keep currentPage in step with the indicator, wrapping at both
 * ends. A favourite toggle sends an add or a remove request, and onDestroy cancels the timer.
 */
package com.hr.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.loopj.android.http.RequestParams;
import com.hr.b.GroupBuyDetailResult;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.entity.GroupBuy;
import com.hr.entity.ShopEntity;
import com.hr.util.AppManager;
import com.hr.util.LogUtil;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.hr.util.SdCardHelper;
import com.hr.widgets.PageControlView;
import com.zby.zhengzhou.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.FinalBitmap;

public class GroupBuyDetailActivity extends Activity {

	static final String TAG = GroupBuyDetailActivity.class.getSimpleName();
	/**
	 * Created in initFlipper on the main thread, so its no-argument constructor binds it to the
	 * main looper and the flips it triggers run on the UI thread even though AutoFlipTask posts
	 * from the Timer thread.
	 */
	private FlipHandler flipHandler;
	
	private WebView webView;
	private TextView subtitleView;//商品信息
	private RatingBar ratingBar;
	private TextView shopNameView;
	private TextView infoView;
	private TextView payedView;
	private TextView endTimeView;
	private TextView pinjiaNumberView;
	private LinearLayout commentLayout;
	
	private TextView shopNameDetailView;
	TextView phoneView;
	TextView addressView;
	private LinearLayout lintelLayout;
	private TextView commentCountView;
	
	ImageView favoriteView;
	private ImageView shareView;
	private LinearLayout endTimeLayout;
	private LinearLayout goShopsLayout;
	
	protected GroupBuy groupBuy;
	protected GroupBuyDetailResult detail;
	protected ShopEntity shop;
 
	protected Dialog loadingDialog;
	
	private TextView titleView;
	
	private View homeButton;//返回图标
	
	private LinearLayout loadingLayout;
	
	Context context;
	
	private int screenWidth;
	private int screenHeight;
	
	/**
	 * Sent as ""+shopId in loadDetail, so an absent extra is sent as the text "null".
	 */
	String shopId;//供应商id
	String buyId;//团购id
	private WebView descWebView;
	private ImageView mainImage;
	private TextView priceView;
	private TextView oldPriceView;
	private FinalBitmap imageLoader;
	private SdCardHelper sdHelper;
	private Button buyButton;
	private PageControlView pageControl;
	ViewFlipper flipper;
	GestureDetector gestureDetector;
	ArrayList<GroupBuy> groupBuys = new ArrayList<GroupBuy>();
	/**
	 * Gets toggleFavorite's no-network message, while dataHandler gets the one from loadDetail.
	 */
	Handler messageHandler = new MessageHandler(this);
	Handler dataHandler = new DataHandler(this);
	/**
	 * Index into pageData, kept between 0 and pageData.size()-1 by nextPage and previousPage and
	 * mirrored in pageControl.
	 */
	protected int currentPage = 0;
	/**
	 * One timer per activity instance; onDestroy cancels it.
	 */
	Timer timer = new Timer();
	/**
	 * Scheduled by initFlipper and run on the Timer's own thread, not the UI thread.
	 */
	TimerTask flipTask = new AutoFlipTask();
	/**
	 * One map per show picture under the key "showpic", filled by bindData; its size decides
	 * whether auto-flip runs, where paging wraps and how many dots the indicator shows.
	 */
	private List<Map<String, Object>> pageData = new ArrayList<Map<String, Object>>();
	private DisplayMetrics metrics = new DisplayMetrics();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_groupbuy_detail);
		AppManager.getInstance().addActivity(this);
		context=this;
		// Must run before any images are added, because addImageViews sizes each image from
		// screenWidth and screenHeight.
		initScreenSize();
//获取店铺Id和团购Id
		shopId=getIntent().getStringExtra("shopid");
		LogUtil.log(TAG, "团购的详情shopid===="+shopId);
		buyId = getIntent().getStringExtra("buyId");
		sdHelper = new SdCardHelper();
		// Without an SD card imageLoader stays null, and addImageViews then adds image views that
		// never load a picture.
		if (sdHelper.isSdCardAvailable()) {
			imageLoader = sdHelper.createFinalBitmap(context);
		} else {
			Toast.makeText(context, "SD卡不存在", Toast.LENGTH_SHORT).show();
		}
		// initViews must come first, because the loaded detail is bound into the views it looks
		// up.
		initViews();
		loadDetail();
	}

	
	/**
	 * 加载详情
	 */
	final void loadDetail() {
		// what is 0 when there is no network and 1 otherwise; with no network no request is sent.
		Message message = new Message();
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			dataHandler.sendMessage(message);
		}else {
			RequestParams params = new RequestParams();
			params.put("shopid", ""+shopId);
			params.put("buyId", buyId);
			// Falls back to "0" when no user id is stored; toggleFavorite does the same.
			params.put("userid",PrefUtil.getString("userid", "0"));
			LogUtil.log(TAG, "请求参数:" + params);
			// The Message prepared above, still with what set to 1, is passed to DetailCallback
			// together with this activity.
			HttpClient.request(ApiUrls.GROUPBUY_DETAIL, params,
					new DetailCallback(this, message));
		}
	}
	
	/**
	 * 收藏
	 * 
	 */
	final void toggleFavorite(boolean isFavorite) {
		Message message = new Message();
		message.what = 1;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			messageHandler.sendMessage(message);
		}else {
			RequestParams params = new RequestParams();
			params.put("userid",  PrefUtil.getString("userid", "0"));
			// An empty client id is sent when none is stored.
			params.put("clientid",  PrefUtil.getString("clientid", ""));
			params.put("groupbuyid", buyId);
			LogUtil.log(TAG, "请求参数:" + params);
			String url = ApiUrls.ADD_FAVORITE;
			// Already a favourite means the request removes it; otherwise it adds it.
			if (isFavorite) {
				url = ApiUrls.REMOVE_FAVORITE;
			}

			HttpClient.request(url, params, new GroupBuyFavoriteCallback(this, message));
		}
	}

	void initViews() {
		// The title bar is set up first so favoriteView exists before bindData sets its icon, and
		// initFlipper starts the auto-flip timer right away.
		initTitleBar();
		initFlipper();
		webView = (WebView) findViewById(R.id.webview);
		initWebView();
		loadingLayout = (LinearLayout) findViewById(R.id.theme_loading_layout);
		mainImage = (ImageView) findViewById(R.id.imageView1);
		priceView = (TextView) findViewById(R.id.price);
		oldPriceView = (TextView) findViewById(R.id.oldprice);
		subtitleView=(TextView) findViewById(R.id.subtitle);
		buyButton = (Button) findViewById(R.id.buy);
		buyButton.setOnClickListener(new BuyClickListener(this));
		goShopsLayout =  (LinearLayout) findViewById(R.id.go_shops);
		goShopsLayout.setOnClickListener(new GoShopsClickListener(this));
		shopNameView = (TextView) findViewById(R.id.shopname);
		infoView = (TextView) findViewById(R.id.info);
		payedView = (TextView) findViewById(R.id.payed);
		endTimeView = (TextView) findViewById(R.id.endtime);
		endTimeLayout = (LinearLayout) findViewById(R.id.linendtime);
		pinjiaNumberView=(TextView) findViewById(R.id.pinjianumber);
		commentLayout=(LinearLayout) findViewById(R.id.comment);
		commentCountView=(TextView) findViewById(R.id.pingjiazhishu);
		commentLayout.setOnClickListener(new CommentClickListener(this));
//店铺简介
		shopNameDetailView=(TextView) findViewById(R.id.shopnamedetail);
		phoneView=(TextView) findViewById(R.id.phone);
		addressView=(TextView) findViewById(R.id.adr);
		addressView.setOnClickListener(new AddressClickListener(this));
		lintelLayout=(LinearLayout) findViewById(R.id.lintel);
		lintelLayout.setOnClickListener(new LintelClickListener(this));
		ratingBar=(RatingBar) findViewById(R.id.ratingbar);
		ratingBar.setEnabled(false);
		
	}

	/**
	 * 显示详细数据
	 */
	void bindData() {
		// When no detail or data has arrived, the only effect is that the loading layout is hidden
		// at the end.
		if (detail != null && detail.data != null) {
			webView.loadDataWithBaseURL(null, detail.data.getContent(), "text/html", "utf-8", null);
			// The null check comes first because comparing the status with 0 unboxes it.
			if (detail.data.getStatus() != null&&detail.data.getStatus()==0) {
				buyButton.setBackgroundResource(R.drawable.ysw);
			}
			subtitleView.setText(detail.data.getSubtitle());//商品小描述
			ArrayList<HashMap<String,String>> pics = detail.data.getShowpic();
			// Any exception while building pages, the indicator or the prices is printed, and
			// binding goes on with the shop and rating fields.
			try {
				for (int i = 0; i < pics.size(); i++) {
					Map<String, Object> temp = new HashMap<String, Object>();
					// Each picture's "image" entry is copied under "showpic", which addImageViews
					// reads.
					temp.put("showpic", pics.get(i).get("image"));
					pageData.add(temp);
				}
				initPageControl();
				priceView.setText("" + detail.data.getPrice());//现价
				oldPriceView.setText(detail.data.getOriginalprice() + "元");//原价
				oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			} catch (Exception e) {
				e.printStackTrace();
			}
			shopNameView.setText(detail.data.getTitle());//店铺 标题
			infoView.setText(detail.data.getSubtitle());//商品描述
			payedView.setText(detail.data.getPurchasedcount()+"");//购买人数
			// An empty end time hides the whole end-time row rather than showing a blank.
			if (detail.data.getEndtime().length()>0) {//结束时间
				endTimeView.setText(detail.data.getEndtime());
			}else {//没有结束时间时隐藏
				endTimeLayout.setVisibility(View.GONE);
			}
			pinjiaNumberView.setText(detail.data.getComNum()+"");//评论数
			if (null!=detail.data.getStarlevel()) {
				// intValue drops any fractional part of the star level before it is shown.
				ratingBar.setRating(detail.data.getStarlevel().intValue());//星星级别
				commentCountView.setText(detail.data.getComNum()+"");//评价数
				LogUtil.log(TAG, "有几颗星星啊骚男---"+detail.data.getStarlevel());
			}else {
				ratingBar.setRating(0);//星星级别
				commentCountView.setText("0");//评价数
			}
//商铺详情
			if (shop!=null) {
				shopNameDetailView.setText(shop.getShopname());
				phoneView.setText(shop.getTelephone());
				addressView.setText(shop.getAddress());
			}
			// Only 1 counts as a favourite; any other value shows the top_xing icon.
			if (detail.data.getIsFav() == 1) {
				favoriteView.setImageResource(R.drawable.xing);
			}else {
				favoriteView.setImageResource(R.drawable.top_xing);
			}
		}
		// Runs whether or not data arrived, so the loading layout never stays up after a bind.
		loadingLayout.setVisibility(View.GONE);
	}
	
	private void initTitleBar(){
		titleView=(TextView)findViewById(R.id.title_name);
		homeButton = (ImageView) findViewById(R.id.gohome_btn);
		homeButton.setVisibility(View.VISIBLE);
		homeButton.setOnClickListener(new HomeClickListener(this));
		titleView.setText("团购详情");
		favoriteView = (ImageView) findViewById(R.id.favirate);
		shareView = (ImageView) findViewById(R.id.share);
		favoriteView.setOnClickListener(new FavoriteClickListener(this));
		shareView.setOnClickListener(new ShareClickListener(this));
	}

	final void nextPage() {
		// With three pictures the index steps 0, 1, 2 and then wraps to 0, matching the wrap of
		// ViewFlipper.showNext.
		if (currentPage >= pageData.size()-1) {
			currentPage = 0;
			pageControl.setCurrentPage(currentPage);
		} else {
			pageControl.setCurrentPage(++currentPage);
		}
	}

	final void previousPage() {
		// Backward wrap: with three pictures, page 0 goes to page 2.
		if (currentPage <= 0) {
			currentPage = pageData.size()-1;
			pageControl.setCurrentPage(currentPage);
		} else {
			pageControl.setCurrentPage(--currentPage);
		}
	}
	private void initFlipper() {
		flipper = (ViewFlipper) findViewById(R.id.viewFlipper);
		pageControl = (PageControlView) findViewById(R.id.list_line_pageControl);
		pageControl.setImgs(R.drawable.circle_02, R.drawable.circle_01);
		gestureDetector = new GestureDetector(new FlipGestureListener(this));
		flipHandler = new FlipHandler();
		// The first auto-flip comes 3000 ms after setup, then one every 3000 ms.
		timer.schedule(flipTask, 3000, 3000);
		flipper.setOnTouchListener(new FlipTouchListener(this));
	}
	private void initPageControl() {
		addImageViews();
		// A single picture hides the indicator; AutoFlipTask also skips flipping in that case.
		if (pageData.size() == 1) {
			pageControl.setVisibility(View.GONE);
		}
		pageControl.setCount(pageData.size());
		pageControl.setCurrentPage(0);
	}
	private void addImageViews() {
		for (int i = 0; i < pageData.size(); i++) {
			ImageView iv = new ImageView(this);
			// Each picture spans the full screen width and a third of the screen height, stretched
			// by FIT_XY.
			iv.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight / 3));
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			// An empty picture address is skipped, leaving that page blank.
			if (imageLoader != null && !"".equals(pageData.get(i).get("showpic"))) {
				imageLoader.display(iv, pageData.get(i).get("showpic").toString());
			}
			flipper.addView(iv);
			iv.setOnClickListener(new ImageClickListener(this));
			// Images get the same touch listener as the flipper so touches on a picture are
			// handled like touches on the flipper.
			iv.setOnTouchListener(new FlipTouchListener(this));
		}
	}
	private void initScreenSize() {
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
	}
	@SuppressLint("NewApi")
	private void initWebView() {
		WebSettings webSettings = webView.getSettings();
		webSettings.setBuiltInZoomControls(true);//设置使用手势改变图片大小
		webSettings.setSupportZoom(true);//设置使用手势改变图片大小
		webSettings.setJavaScriptEnabled(true);//支持js脚本
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.setVerticalScrollBarEnabled(false);
		webView.setVerticalScrollbarOverlay(false);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setHorizontalScrollbarOverlay(false);
		// HONEYCOMB is API level 11, so software rendering is set on level 12 and up.
		if(Build.VERSION.SDK_INT>Build.VERSION_CODES.HONEYCOMB){
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		webView.setBackgroundColor(Color.TRANSPARENT);//此代码表示webview背景色为透明
	}

	class AutoFlipTask extends TimerTask {
		@Override
		public void run() {
			// Only posts a message; with one picture or none, nothing is posted.
			if (pageData.size() > 1) {
				flipHandler.sendEmptyMessage(0);
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		// Stops the scheduled flip task so no more flip messages are posted after the activity is
		// destroyed.
		timer.cancel();
	}

	class FlipHandler extends Handler {
		public FlipHandler() {
		}

		public FlipHandler(Looper L) {
			super(L);
		}

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) { 
				// Drops any flip messages still queued so a backlog does not advance several pages
				// at once.
				GroupBuyDetailActivity.this.flipHandler.removeMessages(0);
				GroupBuyDetailActivity.this.flipper.setInAnimation(getApplicationContext(), R.anim.push_left_in);
				GroupBuyDetailActivity.this.flipper.setOutAnimation(getApplicationContext(), R.anim.push_left_out);
				GroupBuyDetailActivity.this.flipper.showNext();
				// Called after showNext so the indicator and currentPage follow the flipper one
				// page at a time.
				GroupBuyDetailActivity.this.nextPage();//自动滑至下一页。
			}
		}
	}
}

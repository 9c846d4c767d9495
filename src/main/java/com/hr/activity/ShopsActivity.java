/*
 * The shop's home screen. onCreate reads shopid, wires the views, asks SHOP_DATA through
 * ShopDataCallback and enables push. loadData reads shopEntity, the module names and sliderData to
 * fill the page, builds the slider and starts a three-second auto slide. Most clicks go to small
 * listener classes that call back into methods here, such as openUrl, the openVersion methods,
 * toggleFavorite, showCallDialog and the download helpers. Timer ticks arrive on the timer's own
 * thread and are posted to uiHandler; onDestroy cancels the timer.
 */
package com.hr.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.loopj.android.http.RequestParams;
import com.hr.base.BaseActivity;
import com.hr.bean.SliderData;
import com.hr.entity.AuthShopDynamicimage;
import com.hr.entity.ItemHD;
import com.hr.entity.ShopEntity;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.util.AppManager;
import com.hr.util.AppPaths;
import com.hr.util.CommonUtil;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.hr.util.SdCardHelper;
import com.hr.util.ShortcutHelper;
import com.hr.widgets.PageControlView;
import com.umeng.message.PushAgent;
import com.zby.zhengzhou.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.FinalHttp;

/**
 * 商铺首页 ("shopid"): the shop's slider, details, module entries, favourite, call and downloads.
 */
public class ShopsActivity extends BaseActivity implements View.OnClickListener {
	// 模板(version)的模块(versiontype) that a slide opens: 0 通用版, 1 餐饮版, 2 企业版
	private static final int[][] VERSION_MODULES = {
			{ R.id.group_buy, R.id.shangpin, R.id.huodong, R.id.youhuiquan },
			{ R.id.order, R.id.pay, R.id.youhuiquan, R.id.huodong },
			{ R.id.department, R.id.news, R.id.tese, R.id.weixin } };

	String logTag = "ShopsActivity";
	String tag = "ShopsActivity";
	Context context;
	/**
	 * Read before initViews, which uses it in the favourite preference key.
	 */
	String shopId;
	Handler handler = new ShopsHandler(this);
	/**
	 * A plain Handler on the creating thread, used to bring timer ticks onto the UI thread.
	 */
	Handler uiHandler = new Handler();
	ShopEntity shopEntity;
	ShopEntity shopInfo;
	ArrayList<ItemHD> activityItems = new ArrayList<ItemHD>();
	/**
	 * The same list as activityItems, held under its Serializable type.
	 */
	Serializable activityData = activityItems;
	SliderData sliderData;
	/**
	 * The default labels of the department and news entries; loadData writes them into those
	 * views.
	 */
	String module1Name = "企业简介";
	String module2Name = "企业新闻";
	String module3Name;
	String sucFlag;
	View loadingView;
	ImageView favoriteIcon;
	boolean isFavorite;
	Dialog dialog;
	boolean isDownloading;
	String apkUrl;
	NotificationManager notificationManager;
	Notification notification;
	RemoteViews notificationView;
	View animatedView;
	GestureDetector gestureDetector;
	ViewFlipper viewFlipper;
	private PageControlView pageControl;
	/**
	 * One timer per screen, cancelled in onDestroy. A TimerTask can be scheduled only once, so
	 * slideTask may be started by a single loadData call.
	 */
	Timer timer = new Timer();
	TimerTask slideTask = new AutoSlideTask();
	/**
	 * The index of the slide shown, kept in step with the flipper by onNextPage and
	 * onPreviousPage.
	 */
	int currentIndex;
	boolean isExpanded;
	View toggleContainer;
	View toggleContent;
	ImageView toggleIcon;
	boolean heightMeasured;
	View titleBar;
	/**
	 * Set by loadData when the module name contains "produce".
	 */
	boolean hasOrder;
	ShortcutHelper shortcutHelper;
	private PushAgent pushAgent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actvity_shops);
		AppManager.getInstance().addActivity(this);
		context = this;
		shopId = getIntent().getStringExtra("shopid");
		// initViews runs before the request so the views already exist when the response is
		// handled.
		initViews();
		requestShopData();
		pushAgent = PushAgent.getInstance(this);
		// The push agent is kept because refreshPushRegister later reads its registration id.
		pushAgent.enable(new PushRegisterCallback(this));
	}

	@Override
	public void initViews() {
		titleBar = findViewById(R.id.top);
		titleBar.getViewTreeObserver().addOnPreDrawListener(new ShopsPreDrawListener(this));
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		findViewById(R.id.phone).setOnClickListener(this);
		favoriteIcon = (ImageView) findViewById(R.id.favirate);
		favoriteIcon.setOnClickListener(this);
		// Any non-empty preference under shopId + "isFavrote" marks the shop as a favourite, and
		// the star icon follows it.
		isFavorite = PrefUtil.getString(shopId + "isFavrote", "").length() > 0;
		favoriteIcon.setBackgroundResource(isFavorite ? R.drawable.xing : R.drawable.top_xing);
		loadingView = findViewById(R.id.theme_loading_layout);
		loadingView.setOnClickListener(new IdleClickListener(this));
		findViewById(R.id.shop_bottom).setOnClickListener(new NoopClickListener(this));
		gestureDetector = new GestureDetector(this, new ShopsGestureListener(this));
		viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
		viewFlipper.setOnTouchListener(new TouchConsumeListener(this));
		pageControl = (PageControlView) findViewById(R.id.pageControl);
		pageControl.setImgs(R.drawable.circle_02, R.drawable.circle_01);
		pageControl.setOnTouchListener(new TouchResultListener(this));
		animatedView = findViewById(R.id.linshop);
		animatedView.setOnClickListener(new AnimatedClickListener(this));
		toggleContainer = findViewById(R.id.lincontent);
		toggleContent = findViewById(R.id.des);
		toggleIcon = (ImageView) findViewById(R.id.imgicon);
		click(R.id.jianjie, new ToggleAnimationClickListener(this));
		click(R.id.department, new CompanyIntroClickListener(this));
		click(R.id.news, new CompanyNewsClickListener(this));
		click(R.id.pinjia, new ShopCommentClickListener(this));
		click(R.id.tese, new SpecialServiceClickListener(this));
		click(R.id.weixin, new WechatClickListener(this));
		click(R.id.group_buy, new ShopsGroupBuyClickListener(this));
		click(R.id.pay, new ShopsPayClickListener(this));
		click(R.id.shangpin, new ShopsProduceClickListener(this));
		click(R.id.order, new ShopsProduceOrderClickListener(this));
		click(R.id.savedesk, new ShopsShortcutClickListener(this));
		click(R.id.zhekou, new ShopsPayDirectClickListener(this));
		click(R.id.linpay, new ShopPayClickListener(this));
		click(R.id.youhuiquan, new ShopsFavorableClickListener(this));
		click(R.id.huodong, new ShopsActivityClickListener(this));
		click(R.id.lingroupbuy, new ShopsGroupBuyListClickListener(this));
		click(R.id.shop_cart, new ShopsOrderClickListener(this));
		click(R.id.addHome, new ShopsShortcutNoModuleClickListener(this));
		click(R.id.pay_order, new ShopsPayCheckClickListener(this));
		click(R.id.buyone, new ShopsGroupBuyDirectClickListener(this));
		click(R.id.order_num, new ShopsOrderFlagClickListener(this));
		click(R.id.right_btn, new ShopsShortcutDirectClickListener(this));
		click(R.id.banner, new ShopsGameBannerClickListener(this));
		click(R.id.play, new ShopsGameButtonClickListener(this));
		click(R.id.hdtext, new ShopsGameIntroClickListener(this));
		click(R.id.more, new ShopsGameLinkClickListener(this));
		click(R.id.gridview_img, new ShopsGameTileClickListener(this));
		super.initViews();
	}

	/**
	 * Each id must exist in actvity_shops, since findViewById would otherwise return null here.
	 */
	private void click(int id, View.OnClickListener listener) {
		findViewById(id).setOnClickListener(listener);
	}

	void requestShopData() {
		Message message = new Message();
		message.what = 1;
		// Without a network only a toast shows, and no request is made.
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			CommonUtil.showToast(this, "请检查您的网络!");
		} else {
			RequestParams params = new RequestParams();
			params.put("shopid", shopId);
			params.put("userid", PrefUtil.getString("userid", "0"));
			HttpClient.request(ApiUrls.SHOP_DATA, params, new ShopDataCallback(this, message));
		}
	}

	@Override
	public void loadData() {
		// Without shop data nothing is filled and super.loadData is skipped.
		if (shopEntity == null) {
			CommonUtil.showToast(this, "获取失败!");
			return;
		}
		((TextView) findViewById(R.id.title_name)).setText(shopEntity.getShopname());
		((TextView) findViewById(R.id.shopname)).setText(shopEntity.getShopname());
		((TextView) findViewById(R.id.renjunxiaofei)).setText("人均 ￥" + shopEntity.getAverageconsumer());
		((TextView) findViewById(R.id.phone)).setText("电话：" + shopEntity.getTelephone());
		((TextView) findViewById(R.id.adr)).setText("地址：" + shopEntity.getAddress());
		((TextView) findViewById(R.id.des)).setText(shopEntity.getShopintro());
		((TextView) findViewById(R.id.zhekou)).setText("折扣买单 " + shopEntity.getDiscount() + "折");
		((TextView) findViewById(R.id.department)).setText(module1Name);
		((TextView) findViewById(R.id.news)).setText(module2Name);
		hasOrder = shopEntity.getModuleName().contains("produce");
		SdCardHelper sdHelper = new SdCardHelper();
		sdHelper.getFinalBitmap(this).display((ImageView) findViewById(R.id.shops_img), shopEntity.getLogo());
		// Each slide image becomes a center-cropped ImageView in the flipper, and the page control
		// gets one dot per image.
		if (sliderData != null && sliderData.images != null) {
			for (AuthShopDynamicimage image : sliderData.images) {
				ImageView view = new ImageView(this);
				view.setScaleType(ImageView.ScaleType.CENTER_CROP);
				sdHelper.getFinalBitmap(this).display(view, image.getShowpic());
				viewFlipper.addView(view);
			}
			pageControl.setCount(sliderData.images.size());
			// Auto slide starts only with two or more images: the first tick comes after 3 s, then
			// one every 3 s.
			if (sliderData.images.size() > 1)
				timer.schedule(slideTask, 3000, 3000);
		}
		super.loadData();
	}

	void onNextPage() {
		int count = viewFlipper.getChildCount();
		if (count > 0) {
			// Example with 3 slides: index 2 wraps to 0.
			currentIndex = (currentIndex + 1) % count;
			pageControl.setCurrentPage(currentIndex);
		}
	}

	void onPreviousPage() {
		int count = viewFlipper.getChildCount();
		if (count > 0) {
			// Adding count keeps the value non-negative, because Java's % takes the dividend's
			// sign: with 3 slides, 0 goes to 2.
			currentIndex = (currentIndex + count - 1) % count;
			pageControl.setCurrentPage(currentIndex);
		}
	}

	// 自动轮播: the timer's tick moves the slider on the main thread
	class AutoSlideTask extends TimerTask {
		@Override
		public void run() {
			// run is called on the timer's thread, and views may only be touched on the UI thread,
			// so the work is posted to uiHandler.
			uiHandler.post(new Runnable() {
				@Override
				public void run() {
					viewFlipper.setInAnimation(context, R.anim.push_left_in);
					viewFlipper.setOutAnimation(context, R.anim.push_left_out);
					viewFlipper.showNext();
					onNextPage();
				}
			});
		}
	}

	// A slide's link: an APK after a confirmation, a document into the download folder, else the page
	void openUrl(String url) {
		// endsWith is case-sensitive, so a ".APK" link falls to the other branches.
		if (url.endsWith(".apk")) {
			// Stored so that the confirm listener, which receives only this activity, can read the
			// link.
			apkUrl = url;
			new AlertDialog.Builder(this).setTitle("下载").setMessage("是否下载并安装该应用？")
					.setPositiveButton("下载", new DownloadConfirmClickListener(this))
					.setNegativeButton("取消", null).show();
		} else if (url.matches(".*\\.(pdf|doc|docx|xls|xlsx|ppt|zip|rar|txt)")) {
			// The pattern has to match the whole URL, so a link with a query after the extension,
			// such as a.pdf?x=1, opens in WebActivity instead. The file is named by
			// CommonUtil.getFileName inside AppPaths.DOWNLOAD_DIR.
			downloadFile(url, new File(AppPaths.DOWNLOAD_DIR, CommonUtil.getFileName(url)), this);
		} else {
			startActivity(new Intent(this, WebActivity.class).putExtra("url", url));
		}
	}

	/**
	 * Each openVersion method fixes one row of VERSION_MODULES; only versiontype picks the entry
	 * within it.
	 */
	void openVersion0(short versiontype, AuthShopDynamicimage item) {
		openModule(0, versiontype);
	}

	void openVersion1(short versiontype, AuthShopDynamicimage item) {
		openModule(1, versiontype);
	}

	void openVersion2(short versiontype, AuthShopDynamicimage item) {
		openModule(2, versiontype);
	}

	private void openModule(int version, short versiontype) {
		// Example: version 1 with versiontype 2 clicks R.id.youhuiquan, while a negative or too
		// large versiontype does nothing. The version is not range-checked; the callers here pass
		// only 0, 1 and 2.
		if (versiontype >= 0 && versiontype < VERSION_MODULES[version].length)
			findViewById(VERSION_MODULES[version][versiontype]).performClick();
	}

	void downloadFile(String url, File file, Context ctx) {
		// FinalHttp saves the download to the file's path and reports to FileDownloadCallback with
		// the url and the file.
		new FinalHttp().download(url, file.getPath(), new FileDownloadCallback(this, url, file));
	}

	void downloadApk(String url) {
		// An old file with the same name is deleted first, so the download starts from an empty
		// file.
		File apkFile = new File(getApkPath(url));
		if (apkFile.exists())
			apkFile.delete();
		// Set before the download begins.
		isDownloading = true;
		new FinalHttp().download(url, getApkPath(url), new ShopsApkDownloadCallback(this));
	}

	String getApkPath(String url) {
		// downloadApk calls this twice with one url, and both calls give the same path.
		return AppPaths.DOWNLOAD_PATH + "/" + CommonUtil.getFileName(url);
	}

	void installApk(String path) {
		CommonUtil.installApk(this, path);
	}

	void showDownloadNotification(Context context) {
		// The notification, its content view and the manager are kept in fields for later use.
		notification = CommonUtil.showDownloadNotification(context, MoreActivity.NOTIFICATION_ID);
		notificationView = notification.contentView;
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	}

	void setTitleBarHeight(int height) {
	}

	void resetView() {
		// Stops any animation running on the shop panel.
		animatedView.clearAnimation();
	}

	boolean isShortcutAdded() {
		// Uses the same scheme as favourites: any non-empty value under "shortcut" + shopId.
		return PrefUtil.getString("shortcut" + shopId, "").length() > 0;
	}

	// 推送: the registration id goes to the server once the push service has given one
	void refreshPushRegister() {
		String token = pushAgent.getRegistrationId();
		// A null id means the push service has none yet, and nothing is sent in that case.
		if (token != null) {
			RequestParams params = new RequestParams();
			params.put("clientid", PrefUtil.getString("clientid", ""));
			params.put("devicetoken", token);
			HttpClient.post(ApiUrls.UPLOAD_DEVICE_TOKEN, params, new PushTokenCallback(this));
		}
	}

	void toggleFavorite() {
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			CommonUtil.showToast(this, "请检查您的网络!");
			return;
		}
		Message message = new Message();
		RequestParams params = new RequestParams();
		params.put("userid", PrefUtil.getString("userid", "0"));
		params.put("clientid", PrefUtil.getString("clientid", ""));
		params.put("shopid", shopId);
		// isFavorite picks between the remove and add requests, and the chosen callback gets the
		// message.
		if (isFavorite)
			HttpClient.request(ApiUrls.REMOVE_FAVORITE, params, new FavoriteRemoveCallback(this, message));
		else
			HttpClient.request(ApiUrls.ADD_FAVORITE, params, new FavoriteAddCallback(this, message));
	}

	// 拨打电话: asks first
	void showCallDialog() {
		// A new dialog is built on each tap and stored in dialog, replacing the earlier reference.
		View view = getLayoutInflater().inflate(R.layout.layout_dialog, null);
		((TextView) view.findViewById(R.id.message)).setText("拨打商家电话？");
		((Button) view.findViewById(R.id.yes)).setText("拨打");
		((Button) view.findViewById(R.id.no)).setText("取消");
		view.findViewById(R.id.yes).setOnClickListener(new CallShopClickListener(this));
		view.findViewById(R.id.no).setOnClickListener(new DismissDialogClickListener(this));
		dialog = new Dialog(this, R.style.dialog);
		dialog.setContentView(view);
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gohome_btn:
			finish();
			break;
		case R.id.favirate:
			toggleFavorite();
			break;
		case R.id.phone:
			showCallDialog();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels the timer, so no further auto-slide tick is scheduled once the screen is
		// destroyed.
		timer.cancel();
		super.onDestroy();
	}
}

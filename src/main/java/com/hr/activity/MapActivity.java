/*
 * Shows a Baidu map in one of two modes. Type 1 pins a single position passed in the Intent; type
 * 2 loads a shop list from the server and pins every shop that has coordinates. onCreate reads the
 * Intent extras, builds the views and location client through initViews, sets zoom and compass,
 * then branches on type. For type 2, requestShops sends the filter fields as the query and hands a
 * Message to MapShopsResponseHandler, while loadData draws markers from the shops list. Each shop
 * marker's z-index equals its position in shops, which MarkerClickListener uses to open that shop.
 */
package com.hr.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.loopj.android.http.RequestParams;
import com.hr.DHotelApplication;
import com.hr.base.BaseActivity;
import com.hr.entity.ShopEntity;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.util.AppManager;
import com.hr.util.CommonUtil;
import com.hr.util.LogUtil;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.hr.widgets.SelectPopupWindow;
import com.zby.zhengzhou.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: MapActivity
 * @Description: 显示地图,分为两种类型:单个商家地址和所有商铺
 */
public class MapActivity extends BaseActivity {
	
	protected static final String	TAG			= "MapActivity";
	protected Context				context;

	private MapView					mapView;
	BaiduMap						baiduMap;
	private MyLocationConfiguration.LocationMode	locationMode;
	/** 定位图标 */
	BitmapDescriptor				locationIcon;
	/** 地图控件 */
	private UiSettings				uiSettings;
	private ImageView				homeButton;
	/** 导航按钮 */
	private ImageView				navButton;

	/** InfoWindow */
	private InfoWindow				infoWindow;
	/** Marker 第一种类型 */
	private Marker					cyMarker;
	/** Marker 第二种类型 */
	private Marker					ylMarker;
	/** Marker 第三种类型 */
	private Marker					jdMarker;
	/** Marker 第四种类型 */
	private Marker					lirenMarker;
	/** Marker 第五种类型 */
	private Marker					lifeMarker;
	/** Marker 第六种类型 */
	private Marker					shopingMarker;
	/** Marker 第七种类型 */
	private Marker					elseMarker;

	/** 商铺列表 */
	ArrayList<ShopEntity>	shops		= new ArrayList<ShopEntity>();

	/** 定位监听 */
	public MapLocationListener locationListener = new MapLocationListener();

	/**
	 * Set to false by the first fix in MapLocationListener, so only that fix animates the map to
	 * the user. Later fixes, arriving about every second, only move the location dot.
	 */
	boolean							firstFix	= true;					// 第一次定位，以后接收到定位数据就不再移动至定位点了
	BitmapDescriptor				cyIcon		= BitmapDescriptorFactory.fromResource(R.drawable.cy_title);
	BitmapDescriptor				jdIcon		= BitmapDescriptorFactory.fromResource(R.drawable.jd_title);
	BitmapDescriptor				ylIcon		= BitmapDescriptorFactory.fromResource(R.drawable.yl_title);
	BitmapDescriptor				lirenIcon	= BitmapDescriptorFactory.fromResource(R.drawable.liren);
	BitmapDescriptor				lifeIcon	= BitmapDescriptorFactory.fromResource(R.drawable.life);
	BitmapDescriptor				shopingIcon	= BitmapDescriptorFactory.fromResource(R.drawable.shoping);
	BitmapDescriptor				elseIcon	= BitmapDescriptorFactory.fromResource(R.drawable.else_title);
	BitmapDescriptor				gcodingIcon	= BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
	/**
	 * Overwritten on every fix that arrives while mapView is still set.
	 */
	BDLocation						lastLocation; // 最近一次定位
	LocationClient					locationClient; 				// 定位服务

	/** 类型：1）商家地址，2）商圈商城(包括所有商家) **/
	private int						type		= 2;
	/**
	 * Only set for type 1, from the "jdu" extra; stays null in type 2.
	 */
	private String					longitude;								// 经度
	/**
	 * Only set for type 1, from the "wdu" extra; stays null in type 2.
	 */
	private String					latitude;								// 纬度

	SelectPopupWindow				popupWindow;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mapview);
		AppManager.getInstance().addActivity(this);
		/* 获取Intent中的参数 */
		type = this.getIntent().getIntExtra("type", 2);
		// getStringExtra returns null when an extra is absent, so these lines replace the "-1"
		// field defaults with null unless the caller sets every extra.
		areaId = this.getIntent().getStringExtra("areaid");
		orderCol = this.getIntent().getStringExtra("ordercol");
		shopTypeId = this.getIntent().getStringExtra("shoptypeid");
		secondSortId = this.getIntent().getStringExtra("secondsortid");
		secondAreaId = this.getIntent().getStringExtra("secondareaid");
		context = this;
		// Must run before initLocationLayer and the zoom below, because baiduMap is only assigned
		// inside initViews.
		initViews();// 初始化控件
		/* 初始化位置图层 */
		initLocationLayer();
		noop();
		/* 设置地图缩放到固定比例 */
		MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(14);
		baiduMap.setMapStatus(u);
		/* 关闭指南针 */
		uiSettings = baiduMap.getUiSettings();
		uiSettings.setCompassEnabled(false);
		/* 根据不同的需求来加载不同的数据 */
		if (type == 1) {
			longitude = this.getIntent().getStringExtra("jdu");
			latitude = this.getIntent().getStringExtra("wdu");
			/* 加载经度纬度 */
			this.addPositionMarker();
		} else if (type == 2) {
			/* 初始化商铺数据 */
			this.requestShops();
		}
		/* 加载完数据之后设置监听: only type 2's markers are shops */
		if (type == 2)
			baiduMap.setOnMarkerClickListener(new MarkerClickListener());
	}

	/**
	 * @Description:获取当前经度纬度 然后显示在地图上
	 */
	private void addPositionMarker() {
		// Both values come from Intent strings; an empty one shows a toast and leaves the map
		// without a position marker.
		if (latitude.equals("") || longitude.equals("")) {
			CommonUtil.showToast(context, "没有查找到您选择商家的位置");
			return;
		}
		// "wdu" is parsed as latitude and "jdu" as longitude, the order LatLng takes.
		LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
		// 构建MarkerOption，用于在地图上添加Marker
		MarkerOptions markerOption = new MarkerOptions().title("单店").position(latLng).icon(gcodingIcon).zIndex(0)
				.draggable(true);
		// zIndex 0 here is harmless because type 1, the only caller, never registers the marker
		// click listener.
		baiduMap.addOverlay(markerOption);
	}

	private void noop() {
	}

	/**
	 * @Description:初始化位置图层
	 */
	private void initLocationLayer() {
		this.locationMode = MyLocationConfiguration.LocationMode.NORMAL;
		this.locationIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_geo);
		// NORMAL mode leaves the camera where it is, so centering on the user is done by hand in
		// MapLocationListener.
		baiduMap.setMyLocationConfigeration(
				new MyLocationConfiguration(this.locationMode, true, null));
	}

	/** 初始化控件(non-Javadoc) */
	@Override
	public void initViews() {
		super.initViews();
		/** 初始化控件 */
		this.initButtons();
		mapView = (MapView) this.findViewById(R.id.mapview);
		/* 获取map控件实例 */
		baiduMap = mapView.getMap();
		/* 开启定位图层 */
		baiduMap.setMyLocationEnabled(true);
		// The client is started right away with locationListener registered; onDestroy stops it.
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener); // 注册监听类
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		// bd09ll coordinates match the Baidu map, so fixes are drawn as received.
		option.setCoorType("bd09ll"); // 设置坐标类型
		// A 1000 ms scan span asks for a new fix about every second rather than a single one.
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		locationClient.start();
	}

	/** 初始化按钮 */
	private void initButtons() {
		this.homeButton = (ImageView) this.findViewById(R.id.gohome_btn);
		this.homeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MapActivity.this.finish();
			}
		});
		/* 导航按钮默认为隐藏 */
		this.navButton = (ImageView) this.findViewById(R.id.mBtnNav);
		// Hidden on this screen, though it is still given a click listener.
		this.navButton.setVisibility(View.GONE);
		this.navButton.setOnClickListener(new MapNavClickListener(this));
	}

	/** 判断应用的数据目录是否存在 */
	final boolean hasAppDataDir(String packageName) {
		// True when a directory with that package name exists under /data/data.
		File file = new File("/data/data/" + packageName);
		return file.exists();
	}

	/**
	 * 根据商铺经纬度进行加载
	 */
	public void addShopMarkers() {
		// 遍历addMarker
		for (int i = 0; i < shops.size(); i++) {
			/* 没有经纬度的商铺不添加 */
			if (shops.get(i).getLatitude().equals("") || shops.get(i).getLongitude().equals("")) {
				// A skipped shop still advances i, so every drawn marker keeps a z-index equal to
				// its shop's list position.
				continue;
			}
			LatLng latLng = new LatLng(Double.parseDouble(shops.get(i).getLatitude()),
					Double.parseDouble(shops.get(i).getLongitude()));
			int parentid = shops.get(i).getParentid();
			// Each parentid from 66 to 72 picks its own icon and marker field; any other id gets
			// gcodingIcon and title "-1". For example, shops [A with 66, B with 80] gives A cyIcon
			// at zIndex 0 and B gcodingIcon at zIndex 1. Each marker field keeps only the last
			// marker of its kind.
			if (parentid == 66) {
				// 构建MarkerOption，用于在地图上添加Marker，层级即商铺在列表中的位置
				MarkerOptions markerOption = new MarkerOptions().title(parentid + "").position(latLng).icon(cyIcon)
						.zIndex(i).draggable(true);
				// 在地图上添加Marker，并显示
				cyMarker = (Marker) baiduMap.addOverlay(markerOption);
			}
			else if (parentid == 67) {
				MarkerOptions markerOption = new MarkerOptions().title(parentid + "").position(latLng).icon(ylIcon)
						.zIndex(i).draggable(true);
				ylMarker = (Marker) baiduMap.addOverlay(markerOption);// 在地图上添加Marker，并显示
			}
			else if (parentid == 68) {
				MarkerOptions markerOption = new MarkerOptions().title(parentid + "").position(latLng).icon(lifeIcon)
						.zIndex(i).draggable(true);
				lifeMarker = (Marker) baiduMap.addOverlay(markerOption);// 在地图上添加Marker，并显示
			}
			else if (parentid == 69) {
				MarkerOptions markerOption = new MarkerOptions().title(parentid + "").position(latLng).icon(lirenIcon)
						.zIndex(i).draggable(true);
				lirenMarker = (Marker) baiduMap.addOverlay(markerOption);// 在地图上添加Marker，并显示
			}
			else if (parentid == 70) {
				MarkerOptions markerOption = new MarkerOptions().title(parentid + "").position(latLng)
						.icon(shopingIcon).zIndex(i).draggable(true);
				shopingMarker = (Marker) baiduMap.addOverlay(markerOption);// 在地图上添加Marker，并显示
			}
			else if (parentid == 71) {
				MarkerOptions markerOption = new MarkerOptions().title(parentid + "").position(latLng).icon(jdIcon)
						.zIndex(i).draggable(true);
				jdMarker = (Marker) baiduMap.addOverlay(markerOption);// 在地图上添加Marker，并显示
			}
			else if (parentid == 72) {
				MarkerOptions markerOption = new MarkerOptions().title(parentid + "").position(latLng).icon(elseIcon)
						.zIndex(i).draggable(true);
				elseMarker = (Marker) baiduMap.addOverlay(markerOption);// 在地图上添加Marker，并显示
			}// 默认图片
			else {
				// Stores into elseMarker too, so a default-icon shop can replace the marker kept
				// for parentid 72.
				MarkerOptions markerOption = new MarkerOptions().title("-1").position(latLng).icon(gcodingIcon)
						.zIndex(i).draggable(true);
				elseMarker = (Marker) baiduMap.addOverlay(markerOption);// 在地图上添加Marker，并显示
			}
		}/* 循环结束 */
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 关闭定位图层
		if (baiduMap != null)
			baiduMap.setMyLocationEnabled(false);
		// Stopping the client and then nulling mapView makes any late fix return early in
		// MapLocationListener instead of touching a destroyed map.
		locationClient.stop();
		mapView.onDestroy();
		mapView = null;
		// 回收bitmap资源
		cyIcon.recycle();
		// The marker icons are released here, after the map is destroyed; locationIcon is not
		// among them.
		ylIcon.recycle();
		jdIcon.recycle();
		lirenIcon.recycle();
		elseIcon.recycle();
		lifeIcon.recycle();
		gcodingIcon.recycle();
		shopingIcon.recycle();
	}

	/**
	 * @param view
	 * @Description:清除所有覆盖物
	 */
	public void clearOverlay(View view) {
		// Removes every overlay, including the type 1 position marker.
		baiduMap.clear();
	}

	/**
	 * @param view
	 * @Description:重新初始化所有覆盖物
	 */
	public void resetOverlay(View view) {
		// Redraws only shop markers, so a reset in type 1 leaves the map without its position
		// marker.
		clearOverlay(null);
		this.addShopMarkers();
	}

	/** 加载商铺数据(non-Javadoc) */
	@Override
	public void loadData() {
		super.loadData();
		/** 这里是添加marker */
		if (shops.size() > 0) {
			// Markers are drawn only when shops already holds data; an empty list leaves the map
			// unchanged.
			this.addShopMarkers();
		}
	}

	/**
	 * 点击Marker跳转到对应商铺
	 */
	public class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
		@Override
		public boolean onMarkerClick(Marker marker) {
			// The marker's z-index is its shop's index in shops.
			ShopEntity shop = shops.get(marker.getZIndex());
			/* 跳转界面 */
			if (shop != null) {
				Intent intent = new Intent();
				// Only the shop id is handed on to ShopsActivity.
				intent.setClass(context, ShopsActivity.class)
						.putExtra("shopid", shop.getShopid());
				startActivity(intent);
			}
			return false;
		}
	}

	/** 展示选择弹出框 */
	void showPopup() {
		// A new popup is built on each call with clickListener and anchored at the bottom centre
		// of the view with id all.
		this.popupWindow = new SelectPopupWindow(this, clickListener);
		this.popupWindow.showAtLocation((View) this.findViewById(R.id.all), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/** 菜单选择框监听类 */
	private View.OnClickListener clickListener = new MapPopupClickListener(this);

	/**
	 * @param packageName
	 * @return
	 * @Description:判断手机是否安装了可启动的指定应用
	 */
	final boolean isPackageInstalled(String packageName) {
		// Null when the package is absent or has no launcher entry. Otherwise the intent must also
		// resolve to at least one activity.
		Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent == null) {
			return false;
		} else {
			/* 存在则判断是否能打开 */
			List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
			return list.size() > 0;
		}
	}

	/** 请求商铺数据 */
	private String	areaId			= "-1";
	private String	orderCol		= "-1";
	private String	shopTypeId		= "-1";
	private String	secondSortId	= "-1";
	private String	secondAreaId	= "-1";

	/** 访问网络请求所有商铺数据 */
	private void requestShops() {
		LogUtil.log(TAG, "初始化商铺数据.");
		// what starts at 1 and drops to 0 only when no network is available.
		final Message msg = new Message();
		msg.what = 1;
		if (!NetworkUtil.isNetworkAvailable(this.getApplicationContext())) {
			msg.what = 0;
			// Without a network no request is made and no markers appear; the handler says so.
			handler.sendMessage(msg);
			return;
		}
		RequestParams params = new RequestParams();
		// MAC address with its colons removed and uppercased, so "ab:cd" becomes "ABCD".
		params.put("devicemac", CommonUtil.getMacAddress(this).replace(":", "").toUpperCase());
		int appCityId = DHotelApplication.getAppInfo().metaData.getInt("CITYID", 11099);
		String mCityId = appCityId + "";
		String cityId = PrefUtil.getString("cityid", "11099");
		// agentid comes from prefs only when the app's CITYID meta-data (default 11099) equals the
		// saved cityid. For example, both at 11099 sends the saved agentid or "102", while a saved
		// cityid of "11100" sends "0".
		if (mCityId.equals(cityId)) {
			params.put("agentid", PrefUtil.getString("agentid", "102"));
		} else {
			params.put("agentid", "0");
		}
		params.put("provinceid", PrefUtil.getString("provinceid", ""));
		params.put("cityid", PrefUtil.getString("cityid", ""));
		params.put("areaid", areaId);
		params.put("ordercol", orderCol);
		params.put("shoptypeid", shopTypeId);
		params.put("pageNo", "1");
		// Page 1 with size 1000 is the only request made, so at most 1000 shops can be drawn.
		params.put("pageSize", "1000");
		params.put("secondcatid", secondSortId);
		params.put("sqid", secondAreaId);
		// Saved coordinates are sent, defaulting to "36" and "112" when none are stored.
		String LatitudeGet = PrefUtil.getString("lat", "36");
		String LongitudeGet = PrefUtil.getString("lon", "112");
		params.put("latitude", LatitudeGet);
		params.put("longitude", LongitudeGet);
		LogUtil.log(TAG, "请求参数:" + params);
		// msg travels with the response handler, which also holds this activity.
		HttpClient.request(ApiUrls.SHOP_LIST, params, new MapShopsResponseHandler(this, msg));
	}

	/**
	 * Built with this activity; requestShops sends its no-network Message here.
	 */
	Handler	handler	= new MapShopsHandler(this);

	/**
	 * 获取当前地址位置信息
	 */
	public class MapLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// Ignores null fixes and any that arrive after onDestroy has nulled mapView.
			if (location == null || mapView == null)
				return;
			lastLocation = location; // 保存最近一次定位
			// Accuracy uses the fix radius, while direction is fixed at 100 rather than taken from
			// the fix.
			MyLocationData data = new MyLocationData.Builder().accuracy(location.getRadius())
					.direction(100).latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			/* 在地图信息上添加图标信息 */
			baiduMap.setMyLocationData(data);
			/* 只在第一次定位时移动到定位点 */
			if (firstFix) {
				firstFix = false;
				// Recenters without changing zoom, keeping the level 14 set in onCreate.
				LatLng cenpt = new LatLng(location.getLatitude(), location.getLongitude());
				MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(cenpt);
				baiduMap.animateMapStatus(u);
			}
		}

		public void handleLocation(BDLocation location) {
		}
	}
}

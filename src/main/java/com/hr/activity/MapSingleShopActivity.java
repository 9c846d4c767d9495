/*
 * Shows a Baidu map centred on one shop, whose ShopV2Entity arrives as the "shop" Intent extra,
 * together with the user's live location. onCreate reads the extras, and initViews starts the
 * location client and draws the shop marker. moveToShop then animates the camera to the shop. A
 * type 1 Intent also pins the position from "jdu"/"wdu", and type 2 runs loadData, which calls
 * addShopMarker again. Location fixes only update the user's dot and never move the camera.
 */
package com.hr.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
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
import com.hr.base.BaseActivity;
import com.hr.entity.ShopV2Entity;
import com.hr.util.AppManager;
import com.hr.util.CommonUtil;
import com.hr.widgets.SelectPopupWindow;
import com.zby.zhengzhou.R;

import java.io.File;
import java.util.List;

/**
 * @ClassName: MapSingleShopActivity
 * @Description: 显示单个商铺的地图
 */
public class MapSingleShopActivity extends BaseActivity {

	protected static final String	TAG			= MapSingleShopActivity.class.getSimpleName();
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
	/** 商铺单个实体 */
	ShopV2Entity					shop;

	/** InfoWindow */
	private InfoWindow				infoWindow;
	/** Marker 第一种类型 */
	private Marker					firstMarker;
	/** Marker 第二种类型 */
	private Marker					secondMarker;
	/** Marker 第三种类型 */
	private Marker					thirdMarker;
	/** Marker 第四种类型 */
	private Marker					fourthMarker;

	/** 定位监听 */
	public SingleShopLocationListener locationListener = new SingleShopLocationListener();

	/**
	 * Flipped to false on the first fix; on this screen no fix moves the camera.
	 */
	boolean							firstFix	= true;					// 是否第一次定位
	BitmapDescriptor				cyIcon		= BitmapDescriptorFactory.fromResource(R.drawable.cy_title);
	BitmapDescriptor				jdIcon		= BitmapDescriptorFactory.fromResource(R.drawable.jd_title);
	BitmapDescriptor				mfIcon		= BitmapDescriptorFactory.fromResource(R.drawable.mf_title);
	BitmapDescriptor				yqIcon		= BitmapDescriptorFactory.fromResource(R.drawable.yq_title);
	BitmapDescriptor				gcodingIcon	= BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
	BDLocation						lastLocation; 						// 最近一次定位
	LocationClient					locationClient; 				// 定位服务

	/** 类型：1）商家地址，2）商圈商城(包括所有商家) **/
	private int						type		= 2;
	private String					longitude;								// 经度
	private String					latitude;								// 纬度

	SelectPopupWindow				popupWindow;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mapview);
		AppManager.getInstance().addActivity(this);
		/* 获取Intent中的参数 */
		type = this.getIntent().getIntExtra("type", 2);
		// Can be null when the extra is missing; addShopMarker and moveToShop both check for that
		// before using it.
		shop = (ShopV2Entity) this.getIntent().getSerializableExtra("shop");
		context = this;
		// Assigns baiduMap and already adds the shop marker, so it must come before the zoom and
		// camera calls below.
		initViews();// 初始化控件
		/* 初始化位置图层 */
		initLocationLayer();
		/* 设置地图缩放到固定比例 */
		MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(14);
		baiduMap.setMapStatus(u);
		/* 关闭指南针 */
		uiSettings = baiduMap.getUiSettings();
		uiSettings.setCompassEnabled(false);
		/* 根据不同的需求来加载不同的数据 */
		if (type == 1) {
			// Only type 1 reads these extras; type 2 leaves them null.
			longitude = this.getIntent().getStringExtra("jdu");
			latitude = this.getIntent().getStringExtra("wdu");
			/* 加载经度纬度 */
			this.addPositionMarker();
		} else if (type == 2) {
			// loadData draws the shop marker again through addShopMarker.
			noop();
			/* 初始化商铺数据 */
			this.loadData();
		}
		/* 加载完数据之后设置监听 */
		baiduMap.setOnMarkerClickListener(new SingleShopMarkerClickListener(this));
		// Called last so the camera lands on the shop after the zoom 14 set above; without usable
		// coordinates it only shows a toast.
		this.moveToShop();
	}

	/**
	 * @Description:获取当前经度纬度 然后显示在地图上
	 */
	private void addPositionMarker() {
		// Empty coordinates give a toast and no position marker.
		if (latitude.equals("") || longitude.equals("")) {
			CommonUtil.showToast(context, "没有查找到您选择商家的位置！");
			return;
		}
		LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
		// 构建MarkerOption，用于在地图上添加Marker
		MarkerOptions markerOption = new MarkerOptions().title("单店").position(latLng).icon(gcodingIcon).zIndex(0).draggable(true);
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
		baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(this.locationMode, true, null));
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
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener); // 注册监听类
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// About one fix per second, each of which only refreshes the location dot.
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		locationClient.start();

		// Runs at the end of initViews, once baiduMap exists.
		this.addShopMarker();
	}

	/** 初始化按钮 */
	private void initButtons() {
		this.homeButton = (ImageView) this.findViewById(R.id.gohome_btn);
		this.homeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MapSingleShopActivity.this.finish();
			}
		});
		this.navButton = (ImageView) this.findViewById(R.id.mBtnNav);
		// Left visible here, unlike in MapActivity.
		this.navButton.setOnClickListener(new SingleShopNavClickListener(this));
	}

	/** 判断应用的数据目录是否存在 */
	final boolean hasAppDataDir(String packageName) {
		File file = new File("/data/data/" + packageName);
		return file.exists();
	}

	/**
	 * 根据商铺经纬度进行加载
	 */
	public void addShopMarker() {
		// Returns without a message when the shop or either coordinate is null or empty, whereas
		// moveToShop shows a toast for the same case.
		if (shop == null || shop.getLatitude() == null || shop.getLongitude() == null || shop.getLatitude().equals("")
				|| shop.getLongitude().equals("")) {
			return;
		}
		LatLng latLng = new LatLng(Double.parseDouble(shop.getLatitude()),
				Double.parseDouble(shop.getLongitude()));

		MarkerOptions markerOption = null;
		if (shop.equals("")) {
			markerOption = new MarkerOptions().title("餐饮").position(latLng).icon(cyIcon).zIndex(0).draggable(true);
		} else {
			markerOption = new MarkerOptions().title("酒店").position(latLng).icon(jdIcon).zIndex(0).draggable(true);
		}

		// 在地图上添加Marker，并显示
		if (markerOption != null) {
			baiduMap.addOverlay(markerOption);
		}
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
		// Nulling mapView after destroy makes late fixes return early in
		// SingleShopLocationListener.
		locationClient.stop();
		mapView.onDestroy();
		mapView = null;
	}

	/**
	 * @param view
	 * @Description:清除所有覆盖物
	 */
	public void clearOverlay(View view) {
		baiduMap.clear();
	}

	/**
	 * @param view
	 * @Description:重新初始化所有覆盖物
	 */
	public void resetOverlay(View view) {
		// Clears all overlays, including a type 1 position marker, then redraws only the shop
		// marker.
		clearOverlay(null);
		this.addShopMarker();
	}

	/** 加载商铺数据(non-Javadoc) */
	@Override
	public void loadData() {
		super.loadData();
		this.addShopMarker();
	}

	/** 展示选择弹出框 */
	void showPopup() {
		this.popupWindow = new SelectPopupWindow(this, clickListener);
		this.popupWindow
				.showAtLocation((View) this.findViewById(R.id.all), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/** 菜单选择框监听类 */
	private View.OnClickListener	clickListener	= new SingleShopPopupClickListener(this);

	/**
	 * @param packageName
	 * @return
	 * @Description:判断手机是否安装了可启动的指定应用
	 */
	final boolean isPackageInstalled(String packageName) {
		// Null when the package has no launcher entry; otherwise at least one activity must
		// resolve the intent.
		Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent == null) {
			return false;
		} else {
			/* 存在则判断是否能打开 */
			List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
			return list.size() > 0;
		}
	}

	/**
	 * 移动地图到商铺的坐标位置
	 */
	private void moveToShop() {
		if (shop == null || shop.getLatitude() == null || shop.getLongitude() == null
				|| shop.getLatitude().equals("") || shop.getLongitude().equals("")) {
			CommonUtil.showToast(context, "没有查找到相应位置！");
			return;
		}
		// Moves the camera to the shop without changing zoom.
		LatLng cenpt = new LatLng(Double.parseDouble(shop.getLatitude()), Double.parseDouble(shop.getLongitude()));
		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(cenpt);
		baiduMap.animateMapStatus(u);
	}

	/**
	 * 获取当前地址位置信息
	 */
	public class SingleShopLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// Skips null fixes and any that arrive after onDestroy has nulled mapView.
			if (location == null || mapView == null)
				return;
			lastLocation = location; // 保存最近一次定位
			MyLocationData data = new MyLocationData.Builder().accuracy(location.getRadius())
					.direction(100).latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();

			/* 在地图信息上添加图标信息 */
			baiduMap.setMyLocationData(data);
			if (firstFix) {
				firstFix = false;
			}
		}

		public void handleLocation(BDLocation location) {
		}
	}
}

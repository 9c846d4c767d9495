package com.hr.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

// 商铺标记: the only marker is the shop itself, so a tap is left to the map
class SingleShopMarkerClickListener implements BaiduMap.OnMarkerClickListener {
	final MapSingleShopActivity activity;

	SingleShopMarkerClickListener(MapSingleShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Returning false leaves the tap unconsumed, so the map's own marker handling runs.
		return false;
	}
}

// Stand-in for the Baidu map SDK (a renderer): marker icons from drawables, which are not loaded.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor();
	}
}

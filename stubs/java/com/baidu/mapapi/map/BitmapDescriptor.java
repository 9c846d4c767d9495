// Stand-in for the Baidu map SDK (a renderer): a marker icon, which nothing draws.
package com.baidu.mapapi.map;

public class BitmapDescriptor {

	public void recycle() {
	}
}

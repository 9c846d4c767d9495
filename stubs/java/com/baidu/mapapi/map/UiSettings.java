// Stand-in for the Baidu map SDK (a renderer): the map's controls, which are not drawn.
package com.baidu.mapapi.map;

public class UiSettings {

	public void setCompassEnabled(boolean enabled) {
	}
}

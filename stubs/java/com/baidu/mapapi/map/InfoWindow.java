// Stand-in for the Baidu map SDK (a renderer): a marker's pop-up, named as a type only.
package com.baidu.mapapi.map;

public class InfoWindow {
}

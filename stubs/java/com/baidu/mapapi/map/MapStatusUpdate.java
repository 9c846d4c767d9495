// Stand-in for the Baidu map SDK (a renderer): a change of the map's view, which nothing shows.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
}

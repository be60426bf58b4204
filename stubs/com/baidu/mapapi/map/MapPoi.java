/* Stand-in for the Baidu map SDK's point of interest; this map has none to click. */
package com.baidu.mapapi.map;

public class MapPoi {
}

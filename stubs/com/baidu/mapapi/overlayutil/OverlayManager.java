/*
 * Stand-in for the Baidu map SDK's overlayutil route overlays: addToMap() puts the route line (a
 * marker at the start, one at the end and the line between) on the map, zoomToSpan() centres the
 * map on it.
 */
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;

import java.util.Arrays;

public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
	protected final BaiduMap mBaiduMap;
	protected RouteLine mRouteLine;

	public OverlayManager(BaiduMap baiduMap) {
		mBaiduMap = baiduMap;
	}

	public final void addToMap() {
		if (mRouteLine == null) {
			return;
		}
		mBaiduMap.addOverlay(new MarkerOptions().position(mRouteLine.getStarting()));
		mBaiduMap.addOverlay(new MarkerOptions().position(mRouteLine.getTerminal()));
		mBaiduMap.addOverlay(new PolylineOptions().points(
				Arrays.asList(mRouteLine.getStarting(), mRouteLine.getTerminal())));
	}

	public void zoomToSpan() {
		if (mRouteLine == null) {
			return;
		}
		LatLng a = mRouteLine.getStarting();
		LatLng b = mRouteLine.getTerminal();
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(
				new LatLng((a.latitude + b.latitude) / 2, (a.longitude + b.longitude) / 2)));
	}

	@Override
	public boolean onMarkerClick(MarkerOptions marker) {
		return false;
	}
}

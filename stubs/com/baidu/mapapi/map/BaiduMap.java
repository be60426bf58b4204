/*
 * Stand-in for the Baidu map SDK's map, the renderer's model: it keeps the overlays, the
 * my-location data, the map status and the listeners it is given. Nothing is drawn.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
	private final List<OverlayOptions> overlays = new ArrayList<OverlayOptions>();
	private MyLocationData locationData;
	private MapStatusUpdate mapStatus;
	private OnMapClickListener mapClickListener;
	private OnMarkerClickListener markerClickListener;

	public interface OnMapClickListener {
		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(MarkerOptions marker);
	}

	public void addOverlay(OverlayOptions options) {
		overlays.add(options);
	}

	public void clear() {
		overlays.clear();
	}

	/** The my-location layer is always shown here. */
	public void setMyLocationEnabled(boolean enabled) {
	}

	public void setMyLocationData(MyLocationData data) {
		locationData = data;
	}

	public void animateMapStatus(MapStatusUpdate update) {
		mapStatus = update;
	}

	public void setMapStatus(MapStatusUpdate update) {
		mapStatus = update;
	}

	/** No info window is ever shown here, so there is none to hide. */
	public void hideInfoWindow() {
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public List<OverlayOptions> getOverlays() {
		return overlays;
	}

	public MyLocationData getLocationData() {
		return locationData;
	}

	public MapStatusUpdate getMapStatus() {
		return mapStatus;
	}

	public OnMapClickListener getOnMapClickListener() {
		return mapClickListener;
	}
}

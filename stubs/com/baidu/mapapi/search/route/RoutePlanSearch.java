/*
 * Stand-in for the Baidu search SDK's route planner, which asks its maker's route server. Each
 * search answers the listener with one route line from the start node to the end node; where both
 * are the same point there is no line and the list is empty.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanSearch {
	private OnGetRoutePlanResultListener listener;

	public static RoutePlanSearch newInstance() {
		return new RoutePlanSearch();
	}

	public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
		this.listener = listener;
	}

	public void drivingSearch(DrivingRoutePlanOption option) {
		List<DrivingRouteLine> lines = new ArrayList<DrivingRouteLine>();
		if (apart(option.from, option.to)) {
			lines.add(new DrivingRouteLine(option.from.getLocation(), option.to.getLocation()));
		}
		listener.onGetDrivingRouteResult(new DrivingRouteResult(lines));
	}

	public void walkingSearch(WalkingRoutePlanOption option) {
		List<WalkingRouteLine> lines = new ArrayList<WalkingRouteLine>();
		if (apart(option.from, option.to)) {
			lines.add(new WalkingRouteLine(option.from.getLocation(), option.to.getLocation()));
		}
		listener.onGetWalkingRouteResult(new WalkingRouteResult(lines));
	}

	public void transitSearch(TransitRoutePlanOption option) {
		List<TransitRouteLine> lines = new ArrayList<TransitRouteLine>();
		if (apart(option.from, option.to)) {
			lines.add(new TransitRouteLine(option.from.getLocation(), option.to.getLocation()));
		}
		listener.onGetTransitRouteResult(new TransitRouteResult(lines));
	}

	/** The real planner frees its native search engine here; this one holds nothing to free. */
	public void destroy() {
	}

	private static boolean apart(PlanNode from, PlanNode to) {
		LatLng a = from.getLocation();
		LatLng b = to.getLocation();
		return a.latitude != b.latitude || a.longitude != b.longitude;
	}
}

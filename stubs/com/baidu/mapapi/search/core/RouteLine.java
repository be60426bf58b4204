/*
 * Stand-in for the Baidu search SDK's route line: here a line from the start point to the end
 * point, with the distance between them in metres as Android's Location computes it.
 */
package com.baidu.mapapi.search.core;

import android.location.Location;

import com.baidu.mapapi.model.LatLng;

public class RouteLine {
	private final LatLng starting;
	private final LatLng terminal;
	private final int distance;

	protected RouteLine(LatLng starting, LatLng terminal) {
		this.starting = starting;
		this.terminal = terminal;
		float[] metres = new float[1];
		Location.distanceBetween(starting.latitude, starting.longitude, terminal.latitude,
				terminal.longitude, metres);
		distance = Math.round(metres[0]);
	}

	public LatLng getStarting() {
		return starting;
	}

	public LatLng getTerminal() {
		return terminal;
	}

	public int getDistance() {
		return distance;
	}
}

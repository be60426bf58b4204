/*
 * Stand-in for the Baidu location SDK's fix. LocationClient builds it from an Android GPS fix, so
 * it is always a GPS fix and carries no address or operator.
 */
package com.baidu.location;

import android.location.Location;

public class BDLocation {
	public static final int TypeGpsLocation = 61;
	public static final int TypeNetWorkLocation = 161;

	private final Location fix;

	public BDLocation(Location fix) {
		this.fix = fix;
	}

	public double getLatitude() {
		return fix.getLatitude();
	}

	public double getLongitude() {
		return fix.getLongitude();
	}

	public float getRadius() {
		return fix.getAccuracy();
	}

	public float getSpeed() {
		return fix.getSpeed();
	}

	public float getDirection() {
		return fix.getBearing();
	}

	public int getSatelliteNumber() {
		return fix.getExtras() == null ? 0 : fix.getExtras().getInt("satellites");
	}

	public int getLocType() {
		return TypeGpsLocation;
	}

	public String getAddrStr() {
		return null;
	}

	public int getOperators() {
		return 0;
	}
}

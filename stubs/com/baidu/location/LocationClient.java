/*
 * Stand-in for the Baidu location SDK's client, which is the GPS device: start() and stop() follow
 * Android's LocationManager (GPS provider, the option's scan span as the interval) and each fix
 * reaches the registered listeners as a BDLocation.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final LocationManager manager;
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();

	private final LocationListener gps = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			BDLocation fix = new BDLocation(location);
			for (BDLocationListener listener : listeners) {
				listener.onReceiveLocation(fix);
			}
		}
	};

	public LocationClient(Context context) {
		manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.scanSpan, 0, gps,
				Looper.getMainLooper());
	}

	public void stop() {
		manager.removeUpdates(gps);
	}
}

/*
 * Stand-in for the Baidu search SDK's geocoder, which asks its maker's server. Reverse geocoding
 * hands on to Android's Geocoder, with the context SDKInitializer keeps. As with the real SDK's
 * server answer, the listener hears later, on the main thread; here in the order of the requests,
 * and not at all once the geocoder is destroyed.
 */
package com.baidu.mapapi.search.geocode;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.IOException;
import java.util.List;

public class GeoCoder {
	private OnGetGeoCoderResultListener listener;

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	public void reverseGeoCode(ReverseGeoCodeOption option) {
		final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
		try {
			List<Address> found = new Geocoder(SDKInitializer.getContext()).getFromLocation(
					option.location.latitude, option.location.longitude, 1);
			if (found == null || found.isEmpty()) {
				result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
			} else {
				result.address = found.get(0).getAddressLine(0);
			}
		} catch (IOException e) {
			result.error = SearchResult.ERRORNO.NETWORK_ERROR;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetReverseGeoCodeResult(result);
				}
			}
		});
	}

	public void destroy() {
		listener = null;
	}
}

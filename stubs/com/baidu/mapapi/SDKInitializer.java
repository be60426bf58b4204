/*
 * Stand-in for the Baidu map SDK's initializer (the real SDK is a native library that needs its
 * maker's servers). It keeps the application context for the other stand-ins.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
	private static Context context;

	public static void initialize(Context applicationContext) {
		context = applicationContext;
	}

	public static Context getContext() {
		return context;
	}
}

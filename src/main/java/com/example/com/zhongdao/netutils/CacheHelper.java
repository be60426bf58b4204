/*
 * Lazily creates one shared CacheHelper; synchronized init makes concurrent first calls return the
 * same instance, and the context is not kept.
 */
package com.example.com.zhongdao.netutils;

import android.content.Context;

/**
 * 应用唯一的缓存帮助类
 */
public class CacheHelper {
	private static CacheHelper helper;

	private CacheHelper() {
	}

	public static synchronized CacheHelper init(Context context) {
		if (helper == null) {
			helper = new CacheHelper();
		}
		return helper;
	}
}

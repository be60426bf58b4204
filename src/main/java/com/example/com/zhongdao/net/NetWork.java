/*
 * Offers two static helpers: a connectivity check that asks ConnectivityManager for the active
 * network, and an alert whose single button only closes it.
 */
package com.example.com.zhongdao.net;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWork {

	/** 是否有可用的网络连接 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives null, which counts as offline just like a network that exists
		// but is not connected.
		return info != null && info.isConnected();
	}

	/** 没有网络时的提示框 */
	public static void noNet(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("确定", null).show();
	}
}

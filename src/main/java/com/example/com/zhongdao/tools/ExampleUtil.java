/*
 * Delegates the connectivity check to NetWork, so both report the same online state for the same
 * context.
 */
package com.example.com.zhongdao.tools;

import android.content.Context;

import com.example.com.zhongdao.net.NetWork;

public class ExampleUtil {

	/** 网络是否连接, 与 NetWork.isNetworkAvailable 相同 */
	public static boolean isConnected(Context context) {
		return NetWork.isNetworkAvailable(context);
	}
}

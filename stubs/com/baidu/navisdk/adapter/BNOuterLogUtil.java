/* Stand-in for the Baidu navigation SDK's log switch: it keeps the value it is given. */
package com.baidu.navisdk.adapter;

public class BNOuterLogUtil {
	private static boolean logSwitcher;

	public static void setLogSwitcher(boolean on) {
		logSwitcher = on;
	}
}

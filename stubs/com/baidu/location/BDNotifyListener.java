/* Stand-in for the Baidu location SDK's distance notifier; nothing here registers one. */
package com.baidu.location;

public class BDNotifyListener {
	public void onNotify(BDLocation location, float distance) {
	}
}

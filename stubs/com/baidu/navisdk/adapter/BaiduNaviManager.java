/*
 * Stand-in for the Baidu navigation SDK's engine. The real engine checks the app's key with its
 * maker's server before it starts. No key exists here, so init always reports a refusal and the
 * engine never counts as started. launchNavigator plans between the first and the last node.
 */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.os.Handler;

import java.util.List;

public class BaiduNaviManager {
	private static final BaiduNaviManager INSTANCE = new BaiduNaviManager();

	public interface NaviInitListener {
		void onAuthResult(int status, String message);

		void initStart();

		void initSuccess();

		void initFailed();
	}

	public interface RoutePlanListener {
		void onJumpToNavigator();

		void onRoutePlanFailed();
	}

	public interface TTSPlayStateListener {
		void playStart();

		void playEnd();
	}

	public static BaiduNaviManager getInstance() {
		return INSTANCE;
	}

	public static boolean isNaviInited() {
		return false;
	}

	public void init(Activity activity, String sdcardRootPath, String appFolderName,
			NaviInitListener listener, BNOuterTTSPlayerCallback ttsCallback, Handler ttsHandler,
			TTSPlayStateListener ttsStateListener) {
		listener.onAuthResult(1, "no key");
		listener.initFailed();
	}

	public void launchNavigator(Activity activity, List<BNRoutePlanNode> nodes, int preference,
			boolean isGPSNav, RoutePlanListener listener) {
		if (nodes.size() >= 2) {
			BNRoutePlanNode first = nodes.get(0);
			BNRoutePlanNode last = nodes.get(nodes.size() - 1);
			if (first.longitude != last.longitude || first.latitude != last.latitude) {
				listener.onJumpToNavigator();
				return;
			}
		}
		listener.onRoutePlanFailed();
	}
}

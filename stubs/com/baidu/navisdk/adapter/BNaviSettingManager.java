/* Stand-in for the Baidu navigation SDK's settings: it keeps the values it is given. */
package com.baidu.navisdk.adapter;

public class BNaviSettingManager {
	private static int showTotalRoadConditionBar;
	private static int voiceMode;
	private static int realRoadCondition;

	public static void setShowTotalRoadConditionBar(int mode) {
		showTotalRoadConditionBar = mode;
	}

	public static void setVoiceMode(int mode) {
		voiceMode = mode;
	}

	public static void setRealRoadCondition(int mode) {
		realRoadCondition = mode;
	}
}

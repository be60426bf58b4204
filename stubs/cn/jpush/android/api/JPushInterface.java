/*
 * Stand-in for the JPush push SDK, whose alias lives on its maker's push server: here it keeps
 * the alias and tags and reports success (code 0) to the callback.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
	private static String alias;
	private static Set<String> tags;

	public static void setAliasAndTags(Context context, String alias, Set<String> tags,
			TagAliasCallback callback) {
		JPushInterface.alias = alias;
		JPushInterface.tags = tags;
		callback.gotResult(0, alias, tags);
	}

	public static String getAlias() {
		return alias;
	}
}

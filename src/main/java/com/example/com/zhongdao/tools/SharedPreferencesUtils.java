/*
 * Stores values in the private share_data preferences file: the last location as plain text, and
 * any Serializable object as Java-serialized bytes encoded as Base64 text, which readObject
 * reverses. Every method opens the file through getSp and writes with a synchronous commit.
 */
package com.example.com.zhongdao.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 保存定位信息和序列化对象(如 UserBean)
 */
public class SharedPreferencesUtils {
	private static final String FILE_NAME = "share_data";

	/** 保存最近一次定位, "纬度,经度" */
	public static void saveLocation(Context context, String location) {
		getSp(context).edit().putString("location", location).commit();
	}

	/** 对象序列化后以 Base64 文本保存; null 清除该键 */
	public static void saveInfo(Context context, String key, Object obj) {
		SharedPreferences.Editor editor = getSp(context).edit();
		if (obj == null) {
			editor.remove(key).commit();
			return;
		}
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			// obj must be Serializable; otherwise writeObject throws NotSerializableException, an
			// IOException, and nothing is stored.
			oos.writeObject(obj);
			oos.close();
			// Base64 turns the byte array into text, since preferences hold strings, not raw
			// bytes.
			editor.putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).commit();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** 读取 saveInfo 保存的对象, 没有或无法读取时返回 null */
	public static Object readObject(Context context, String key) {
		String text = getSp(context).getString(key, null);
		if (text == null) {
			return null;
		}
		try {
			ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(
					Base64.decode(text, Base64.DEFAULT)));
			try {
				return ois.readObject();
			} finally {
				ois.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static SharedPreferences getSp(Context context) {
		return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}
}

/*
 * Formats a date as local time text; a new SimpleDateFormat per call avoids sharing that
 * non-thread-safe class between threads.
 */
package com.example.com.zhongdao.netutils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	/** 日期转为 "yyyy-MM-dd HH:mm:ss", null 转为 "" */
	public static String dateToStrLong(Date date) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
}

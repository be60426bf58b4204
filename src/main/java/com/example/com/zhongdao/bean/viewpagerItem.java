/*
 * Two public string fields, title and pictureUrl, with no accessors.
 */
package com.example.com.zhongdao.bean;

public class viewpagerItem {
	 public String title;
	 public String pictureUrl;
}

/*
 * Bundles three strings, URL, JSOn and DATE, either set together by the three-argument constructor
 * or one by one after the empty constructor.
 */
package com.example.com.zhongdao.bean;

public class ResultJsonBen {
	private String URL;
	private String JSOn;
	private String DATE;
	
	public ResultJsonBen(String uRL, String jSOn, String dATE) {
		super();
		URL = uRL;
		JSOn = jSOn;
		DATE = dATE;
	}
	public ResultJsonBen() {
	}
	public String getURL() {
		return URL;
	}
	public void setURL(String uRL) {
		URL = uRL;
	}
	public String getJSOn() {
		return JSOn;
	}
	public void setJSOn(String jSOn) {
		JSOn = jSOn;
	}
	public String getDATE() {
		return DATE;
	}
	public void setDATE(String dATE) {
		DATE = dATE;
	}
}

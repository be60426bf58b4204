/*
 * Holds string fields with plain getters and setters: BranchID, BranchName, BranchAddress,
 * GPSCoords, SurplusNum and IsRemoteCar, plus the shape-like values Polygon, Circle, points and
 * OverLays, all kept as unparsed text.
 */
package com.example.com.zhongdao.bean;

public class NetPointBean {
	private String Polygon;
	public String getOverLays() {
		return OverLays;
	}
	public void setOverLays(String overLays) {
		OverLays = overLays;
	}
	public String getPolygon() {
		return Polygon;
	}
	public void setPolygon(String polygon) {
		Polygon = polygon;
	}
	private String Circle;
	public String getCircle() {
		return Circle;
	}
	public void setCircle(String circle) {
		Circle = circle;
	}
	private String points;
	public String getPoints() {
		return points;
	}
	public void setPoints(String points) {
		this.points = points;
	}
	/**
	 * Declared after the accessors at the top of the class, which Java allows because field order
	 * has no effect.
	 */
	private String OverLays;
	
	private String BranchID;
	private String BranchName;
	/**
	 * SurplusNum and IsRemoteCar are strings, not an int and a boolean, so counts and flags must
	 * be parsed or compared as text, and both are null until set.
	 */
	private String SurplusNum;
	private String GPSCoords;
	private String IsRemoteCar;
	private String BranchAddress;
	public String getBranchID() {
		return BranchID;
	}
	public void setBranchID(String branchID) {
		BranchID = branchID;
	}
	public String getBranchName() {
		return BranchName;
	}
	public void setBranchName(String branchName) {
		BranchName = branchName;
	}
	public String getSurplusNum() {
		return SurplusNum;
	}
	public void setSurplusNum(String surplusNum) {
		SurplusNum = surplusNum;
	}
	public String getGPSCoords() {
		return GPSCoords;
	}
	public void setGPSCoords(String gPSCoords) {
		GPSCoords = gPSCoords;
	}
	public String getIsRemoteCar() {
		return IsRemoteCar;
	}
	public void setIsRemoteCar(String isRemoteCar) {
		IsRemoteCar = isRemoteCar;
	}
	public String getBranchAddress() {
		return BranchAddress;
	}
	public void setBranchAddress(String branchAddress) {
		BranchAddress = branchAddress;
	}
}

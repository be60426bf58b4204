/*
 * Holds one vehicle record as plain string fields, each reached through a getter and setter pair
 * that stores or returns the reference with no checks, copying or conversion. Every field starts
 * as null until its setter runs. Nothing ties one field to another, so callers may fill them in
 * any order.
 */
package com.example.com.zhongdao.bean;

/**
 * Has only the implicit no-argument constructor, so instances start empty and are filled through
 * the setters.
 */
public class CheLiangInfoBean {
	private String AddrStr;
	private String juli;
	private String CompName;
	public String getCompName() {
		return CompName;
	}
	public void setCompName(String compName) {
		CompName = compName;
	}
	public String getSetType() {
		return setType;
	}
	public void setSetType(String setType) {
		this.setType = setType;
	}
	/**
	 * Declared after its accessors, which Java allows because field order in a class body has no
	 * effect on the methods that use it.
	 */
	private String setType;
	
	public String getAddrStr() {
		return AddrStr;
	}
	public void setAddrStr(String addrStr) {
		AddrStr = addrStr;
	}
	public String getJuli() {
		return juli;
	}
	public void setJuli(String juli) {
		this.juli = juli;
	}
	private String ID;
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	private String CarId;
	public String getCarId() {
		return CarId;
	}
	public void setCarId(String carId) {
		CarId = carId;
	}
	private String LicencePlate;
	public String getLicencePlate() {
		return LicencePlate;
	}
	public void setLicencePlate(String licencePlate) {
		LicencePlate = licencePlate;
	}
	private String Picurl;
	public String getPicurl() {
		return Picurl;
	}
	public void setPicurl(String picurl) {
		Picurl = picurl;
	}
	private String TermId;
	public String getTermId() {
		return TermId;
	}
	public void setTermId(String termId) {
		TermId = termId;
	}
	private String TypeName;
	public String getTypeName() {
		return TypeName;
	}
	public void setTypeName(String typeName) {
		TypeName = typeName;
	}
	private String BrandName;
	public String getBrandName() {
		return BrandName;
	}
	public void setBrandName(String brandName) {
		BrandName = brandName;
	}
	/**
	 * Coordinates are kept as one unsplit string, so any numeric use must parse it first.
	 */
	private String GPSCoords;
	public String getGPSCoords() {
		return GPSCoords;
	}
	public void setGPSCoords(String gPSCoords) {
		GPSCoords = gPSCoords;
	}
	/**
	 * Price and the five Cost fields are strings too, so arithmetic on them needs parsing, and a
	 * null or empty value makes Integer.parseInt or Double.parseDouble throw.
	 */
	private String Price;
	public String getPrice() {
		return Price;
	}
	public void setPrice(String price) {
		Price = price;
	}
	private String Cost01;
	public String getCost01() {
		return Cost01;
	}
	public void setCost01(String cost01) {
		Cost01 = cost01;
	}
	private String Cost02;
	public String getCost02() {
		return Cost02;
	}
	public void setCost02(String cost02) {
		Cost02 = cost02;
	}
	private String Cost03;
	public String getCost03() {
		return Cost03;
	}
	public void setCost03(String cost03) {
		Cost03 = cost03;
	}
	private String Cost04;
	public String getCost04() {
		return Cost04;
	}
	public void setCost04(String cost04) {
		Cost04 = cost04;
	}
	private String Cost05;
	public String getCost05() {
		return Cost05;
	}
	public void setCost05(String cost05) {
		Cost05 = cost05;
	}
	/**
	 * 活动ID
	 */
	private String ActId;
	public String getActId() {
		return ActId;
	}
	public void setActId(String actId) {
		ActId = actId;
	}
	/**
	 * 到店取车
	 */
	private String Param4;
	public String getParam4() {
		return Param4;
	}
	public void setParam4(String param4) {
		Param4 = param4;
	}
	/**
	 * 到店还车
	 */
	private String Param6;
	public String getParam6() {
		return Param6;
	}
	public void setParam6(String param6) {
		Param6 = param6;
	}
	/**
	 * 可否超时
	 */
	private String Param7;
	public String getParam7() {
		return Param7;
	}
	public void setParam7(String param7) {
		Param7 = param7;
	}
	/**
	 * 可以交车
	 */
	private String Param8;
	public String getParam8() {
		return Param8;
	}
	public void setParam8(String param8) {
		Param8 = param8;
	}
}

/*
 * Holds one car row's five text values (price, car id, plate, branch name, branch id) with plain
 * getters and setters; nothing is checked or converted, so any value may be null.
 */
package com.example.com.zhongdao.bean;

/**
 * 车辆列表中的一辆车
 */
public class CarListBean {
	/**
	 * Price is kept as text, so a caller that needs a number must parse it.
	 */
	private String Price;
	private String CarID;
	private String LicnecePlate;
	private String BranchName;
	private String BranchID;
	public String getPrice() {
		return Price;
	}
	public void setPrice(String price) {
		Price = price;
	}
	public String getCarID() {
		return CarID;
	}
	public void setCarID(String carID) {
		CarID = carID;
	}
	public String getLicnecePlate() {
		return LicnecePlate;
	}
	public void setLicnecePlate(String licnecePlate) {
		LicnecePlate = licnecePlate;
	}
	public String getBranchName() {
		return BranchName;
	}
	public void setBranchName(String branchName) {
		BranchName = branchName;
	}
	public String getBranchID() {
		return BranchID;
	}
	public void setBranchID(String branchID) {
		BranchID = branchID;
	}
}

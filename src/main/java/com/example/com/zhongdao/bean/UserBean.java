/*
 * Holds one user's account, identity-document and licence data as string fields, with getters and
 * setters that store or return references unchanged. Because it is Serializable and has only
 * String fields, a whole instance can pass through Java serialization. Fields are null until set,
 * and no setter validates its value or links one field to another.
 */
package com.example.com.zhongdao.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes a default one from the class shape, and
 * changing its fields or methods can stop previously serialized instances from deserializing.
 */
public class UserBean implements Serializable {
	private String UpPic;
	private String Status;
	private String CompID;
	private String BType;
	/**
	 * Spelled carId with a lower-case c, unlike the capitalised fields; its accessors, getCarId
	 * and setCarId, appear near the end.
	 */
	private String carId;
	
	/**
	 * The setter for UpPic, setUpPic, sits near the end of the class rather than beside this
	 * getter.
	 */
	public String getUpPic() {
		return UpPic;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getCompID() {
		return CompID;
	}

	public void setCompID(String compID) {
		CompID = compID;
	}

	public String getBType() {
		return BType;
	}

	public void setBType(String bType) {
		BType = bType;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	/***认证登记时间**/
	private String timestamp;
	/** * 驾驶证照 */
	private String DriveLicensePic;
	/** * 身份 证照 */
	private String IDCardPic;
	/** * 身份 证背面照 */
	private String IDCardBackPic;
	/** * 证件号 */
	private String IdCard;
	/** * 电话 */
	private String Tel;
	/** * 用户标识 */
	private String UserId;
	/** * 昵称 */
	private String UName;
	/** * 密码 */
	private String Pwd1;
	/**
	 * 第二个密码
	 */
	private String Pwd2;
	/**
	 * 微信昵称头像网络图片
	 */
	private String wxheadimgurl;
	/**
	 * 身份证照
	 */
	private String IdCardPic1;

	/**
	 * 背面照
	 */
	private String IdCardPic2;

	/**
	 * 领证日期
	 */
	private String DLDate1;
	/**
	 * 有效期至
	 */
	private String DLDate2;
	/**
	 * 驾驶证号
	 */
	private String DriveLicense;

	public String getDriveLicensePic() {
		return DriveLicensePic;
	}

	public void setDriveLicensePic(String driveLicensePic) {
		DriveLicensePic = driveLicensePic;
	}

	public String getIDCardPic() {
		return IDCardPic;
	}

	public void setIDCardPic(String iDCardPic) {
		IDCardPic = iDCardPic;
	}

	public String getIDCardBackPic() {
		return IDCardBackPic;
	}

	public void setIDCardBackPic(String iDCardBackPic) {
		IDCardBackPic = iDCardBackPic;
	}

	public String getIdCard() {
		return IdCard;
	}

	public void setIdCard(String idCard) {
		IdCard = idCard;
	}

	public String getTel() {
		return Tel;
	}

	public void setTel(String tel) {
		Tel = tel;
	}

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}

	public String getUName() {
		return UName;
	}

	public void setUName(String uName) {
		UName = uName;
	}

	public String getPwd1() {
		return Pwd1;
	}

	public void setPwd1(String pwd1) {
		Pwd1 = pwd1;
	}

	public String getPwd2() {
		return Pwd2;
	}

	public void setPwd2(String pwd2) {
		Pwd2 = pwd2;
	}

	public String getWxheadimgurl() {
		return wxheadimgurl;
	}

	public void setWxheadimgurl(String wxheadimgurl) {
		this.wxheadimgurl = wxheadimgurl;
	}

	public String getIdCardPic1() {
		return IdCardPic1;
	}

	public void setIdCardPic1(String idCardPic1) {
		IdCardPic1 = idCardPic1;
	}

	public String getIdCardPic2() {
		return IdCardPic2;
	}

	public void setIdCardPic2(String idCardPic2) {
		IdCardPic2 = idCardPic2;
	}

	/**
	 * Both licence dates are plain strings, so their format is whatever the setter received, and
	 * comparing them requires parsing first.
	 */
	public String getDLDate1() {
		return DLDate1;
	}

	public void setDLDate1(String dLDate1) {
		DLDate1 = dLDate1;
	}

	public String getDLDate2() {
		return DLDate2;
	}

	public void setDLDate2(String dLDate2) {
		DLDate2 = dLDate2;
	}

	public String getDriveLicense() {
		return DriveLicense;
	}

	public void setDriveLicense(String driveLicense) {
		DriveLicense = driveLicense;
	}


	public String getCarId() {
		return carId;
	}

	public void setCarId(String carId) {
		this.carId = carId;
	} 
	
	public void setUpPic(String upPic) {
		this.UpPic = upPic;
	}

	/**
	 * The setter appears before the EM1 field declaration; Java allows this because field order
	 * inside a class does not matter to its methods.
	 */
	public void setEM1(String eM1) {
		EM1 = eM1;
	}

	private String EM1;
	public String getEM1() {
		return EM1;
	}
}

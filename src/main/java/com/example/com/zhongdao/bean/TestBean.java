/*
 * Implements Parcelable with no fields, and writes nothing to the parcel.
 */
package com.example.com.zhongdao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TestBean implements Parcelable {

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}
}

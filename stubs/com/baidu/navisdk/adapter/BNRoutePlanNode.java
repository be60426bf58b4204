/* Stand-in for the Baidu navigation SDK's route node: a named point in a coordinate system. */
package com.baidu.navisdk.adapter;

import java.io.Serializable;

public class BNRoutePlanNode implements Serializable {
	public enum CoordinateType {
		BD09LL
	}

	final double longitude;
	final double latitude;
	private final String name;
	private final String description;
	private final CoordinateType coType;

	public BNRoutePlanNode(double longitude, double latitude, String name, String description,
			CoordinateType coType) {
		this.longitude = longitude;
		this.latitude = latitude;
		this.name = name;
		this.description = description;
		this.coType = coType;
	}

	public String getName() {
		return name;
	}
}

/*
 * Describes one vehicle in a search result: plate, model name, type name, organization name and an
 * integer status. Gson fills each field from the matching JSON key. Only plain getter and setter
 * pairs follow, and no method here interprets the status number.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class CarSearchServiceInfo extends BaseEntity {
	/**
	 * The string fields start as "", so a reply that omits a key still gives a non-null string. A
	 * setter that is passed null replaces the default with null.
	 */
	@SerializedName("PlateNo")
	private String mPlateNo = "";
	@SerializedName("TaxiModelName")
	private String mTaxiModelName = "";
	@SerializedName("TaxiTypeName")
	private String mTaxiTypeName = "";
	@SerializedName("OrganizationName")
	private String mOrganizationName = "";
	/**
	 * Starts at 1 when the reply has no Status key, whereas DriverSearchServiceInfo.mStatus starts
	 * at 0.
	 */
	@SerializedName("Status")
	private int mStatus = 1;
	
	public String getOrganizationName() {
		return mOrganizationName;
	}

	// 车辆号牌
	public String getPlateNo() {
		return mPlateNo;
	}

	// 车辆状态
	public int getStatus() {
		return mStatus;
	}
	
	// 车型名称
	public String getTaxiModelName() {
		return mTaxiModelName;
	}

	// 车辆类型名称
	public String getTaxiTypeName() {
		return mTaxiTypeName;
	}

	public void setOrganizationName(String organizationName) {
		this.mOrganizationName = organizationName;
	}

	public void setPlateNo(String plateNo) {
		this.mPlateNo = plateNo;
	}

	public void setStatus(int status) {
		this.mStatus = status;
	}

	public void setTaxiModelName(String model) {
		this.mTaxiModelName = model;
	}

	public void setTaxiTypeName(String type) {
		this.mTaxiTypeName = type;
	}
	
	/**
	 * Wraps each string in single quotes, so an unset field prints as '' and a null one prints as
	 * 'null'.
	 */
	@Override
    public String toString() {
        return "CarSearchServiceInfo{" +
                "mPlateNo='" + mPlateNo + '\'' +
                ", mTaxiModelName='" + mTaxiModelName + '\'' +
                ", mTaxiTypeName='" + mTaxiTypeName + '\'' +
                ", mOrganizationName='" + mOrganizationName + '\'' +
                ", mStatus=" + mStatus +
                '}';
    }
}

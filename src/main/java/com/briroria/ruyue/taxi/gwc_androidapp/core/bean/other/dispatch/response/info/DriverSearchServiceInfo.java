/*
 * Describes one driver in a search result: name, phone, organization name and an integer status.
 * Gson reads each field from the matching JSON key, and the class exposes them through plain
 * getters and setters.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class DriverSearchServiceInfo extends BaseEntity {
	/**
	 * The string fields start as "", so a missing key gives an empty string rather than null. The
	 * setters can still store null.
	 */
	@SerializedName("Name")
	private String mName = "";
	@SerializedName("Phone")
	private String mPhone = "";
	@SerializedName("OrganizationName")
	private String mOrganizationName = "";
	/**
	 * This field has no initializer, so a reply without a Status key reads as 0 here.
	 * CarSearchServiceInfo instead starts its status at 1.
	 */
	@SerializedName("Status")
	private int mStatus;
	
	// 姓名
	public String getName() {
		return mName;
	}

	public String getOrganizationName() {
		return mOrganizationName;
	}

	// 联系电话
	public String getPhone() {
		return mPhone;
	}

	// 驾驶状态
	public int getStatus() {
		return mStatus;
	}
	
	public void setName(String name) {
		this.mName = name;
	}

	public void setOrganizationName(String organizationName) {
		this.mOrganizationName = organizationName;
	}

	public void setPhone(String phone) {
		this.mPhone = phone;
	}

	public void setStatus(int status) {
		this.mStatus = status;
	}
	
	/**
	 * Prints every field, including the phone number, with strings wrapped in single quotes.
	 */
	@Override
    public String toString() {
        return "DriverSearchServiceInfo{" +
                "mName='" + mName + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", mOrganizationName='" + mOrganizationName + '\'' +
                ", mStatus=" + mStatus +
                '}';
    }
}

/*
 * Carries a driver's certificate number, name, phone, picture content and organization name as
 * read from JSON, with plain getters and setters.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * @desc : 司机信息
 */

public class DriverInfo extends BaseEntity {

    /**
     * Each field starts as "". Gson builds the object through the default constructor, so a key
     * missing from the JSON leaves an empty string rather than null. A setter can still store
     * null.
     */
    @SerializedName("CertNo")
    private String mCertNo = "";

    @SerializedName("Name")
    private String mName = "";

    @SerializedName("Phone")
    private String mPhone = "";

    /**
     * Holds whatever the PicContent key carries, and the getter returns it unchanged.
     */
    @SerializedName("PicContent")
    private String mPicContent = "";

    @SerializedName("OrganizationName")
    private String mOrganizationName = "";

    public String getCertNo() {
        return mCertNo;
    }

    public String getName() {
        return mName;
    }

    public String getOrganizationName() {
        return mOrganizationName;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getPicContent() {
        return mPicContent;
    }

    public void setCertNo(String certNo) {
        mCertNo = certNo;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOrganizationName(String organizationName) {
        mOrganizationName = organizationName;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setPicContent(String picContent) {
        mPicContent = picContent;
    }

    @Override
    public String toString() {
        return "DriverInfo{" +
                "mCertNo='" + mCertNo + '\'' +
                ", mName='" + mName + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", mPicContent='" + mPicContent + '\'' +
                ", mOrganizationName='" + mOrganizationName + '\'' +
                '}';
    }
}

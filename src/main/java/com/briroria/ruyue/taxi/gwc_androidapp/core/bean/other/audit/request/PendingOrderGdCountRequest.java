/*
 * Query body for counting pending Gd orders. It filters by a time window, by phone, plate and name
 * text, by numeric order source, taxi type, service type and platform ids, and by an organization
 * id. Its fields, keys and defaults match PendingOrderGdRequest except that it has no paging
 * fields, so a count and the matching list can be filled from the same filter values. A new
 * instance sends the 2000 to 2200 span, empty strings and -1 for each int.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 待审核的订单高德APP数据总数请求实体类
 */
public class PendingOrderGdCountRequest extends BaseEntity{

    /**
     * The keys here are TimeStart and TimeEnd, not the Begintime and Endtime used by
     * GetAuditedOrderRequest. Values moved between these classes must be set field by field, not
     * matched by key.
     */
    @SerializedName("TimeStart")
    private String mTimeStart = "2000/01/10 03:03:03";
    @SerializedName("TimeEnd")
    private String mTimeEnd = "2200/01/10 03:03:03";
    /**
     * Phone, plate number and name default to empty strings rather than null, so Gson still writes
     * these keys when they are unset.
     */
    @SerializedName("Phone")
    private String mPhone = "";
    @SerializedName("PlateNo")
    private String mPlateNo = "";
    @SerializedName("Name")
    private String mName = "";
    /**
     * Each int filter starts at -1, the same value AuditStatus uses for AUDIT_STATUS_ALL, and a
     * setter replaces it with a specific id.
     */
    @SerializedName("OrderSourceID")
    private int mOrderSourceID = -1;
    @SerializedName("TaxiTypeID")
    private int mTaxiTypeID = -1;
    @SerializedName("ServiceTypeID")
    private int mServiceTypeID = -1;
    @SerializedName("PlatformID")
    private int mPlatformID = -1;
    /**
     * Unlike the int ids above, OrganizationID is a String defaulting to empty, so when unset its
     * key carries an empty string rather than -1.
     */
    @SerializedName("OrganizationID")
    private String mOrganizationID = "";

    public String getName() {
        return mName;
    }

    public int getOrderSourceID() {
        return mOrderSourceID;
    }

    public String getOrganizationID() {
        return mOrganizationID;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getPlateNo() {
        return mPlateNo;
    }

    public int getPlatformID() {
        return mPlatformID;
    }

    public int getServiceTypeID() {
        return mServiceTypeID;
    }

    public int getTaxiTypeID() {
        return mTaxiTypeID;
    }

    public String getTimeEnd() {
        return mTimeEnd;
    }

    public String getTimeStart() {
        return mTimeStart;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setOrderSourceID(int mOrderSourceID) {
        this.mOrderSourceID = mOrderSourceID;
    }

    public void setOrganizationID(String mOrganizationID) {
        this.mOrganizationID = mOrganizationID;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public void setPlateNo(String mPlateNo) {
        this.mPlateNo = mPlateNo;
    }

    public void setPlatformID(int mPlatformID) {
        this.mPlatformID = mPlatformID;
    }

    public void setServiceTypeID(int mServiceTypeID) {
        this.mServiceTypeID = mServiceTypeID;
    }

    public void setTaxiTypeID(int mTaxiTypeID) {
        this.mTaxiTypeID = mTaxiTypeID;
    }

    public void setTimeEnd(String mTimeEnd) {
        this.mTimeEnd = mTimeEnd;
    }

    public void setTimeStart(String mTimeStart) {
        this.mTimeStart = mTimeStart;
    }

    @Override
    public String toString() {
        return "PendingOrderGdCountRequest{" +
                "mTimeStart='" + mTimeStart + '\'' +
                ", mTimeEnd='" + mTimeEnd + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", mPlateNo='" + mPlateNo + '\'' +
                ", mName='" + mName + '\'' +
                ", mOrderSourceID=" + mOrderSourceID +
                ", mTaxiTypeID=" + mTaxiTypeID +
                ", mServiceTypeID=" + mServiceTypeID +
                ", mPlatformID=" + mPlatformID +
                ", mOrganizationID=" + mOrganizationID +
                '}';
    }
}

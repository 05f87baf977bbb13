/*
 * Query body for one page of pending Gd orders. It carries the same filter fields, keys and
 * defaults as PendingOrderGdCountRequest and adds PageSize and PageNumber, so both requests can be
 * filled from the same filter values. Every field has a default, so a new instance already asks
 * for page 1 of 20 across the 2000 to 2200 span, with empty text filters and -1 for each int id.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 待审核订单高德APP的数据集合请求信息实体类
 * todo 将有公有属性抽离成公共的父类
 */
public class PendingOrderGdRequest extends BaseEntity {

    /**
     * Times are strings in year/month/day hour:minute:second form and are not parsed or validated
     * here, so a malformed value is sent unchanged.
     */
    @SerializedName("TimeStart")
    private String mTimeStart = "2000/01/10 03:03:03";
    @SerializedName("TimeEnd")
    private String mTimeEnd = "2200/01/10 03:03:03";
    @SerializedName("Phone")
    private String mPhone = "";
    @SerializedName("PlateNo")
    private String mPlateNo = "";
    @SerializedName("Name")
    private String mName = "";
    /**
     * These int filters default to -1 and are replaced only through their setters. Keep them in
     * step with the count request when both are built for the same screen.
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
     * OrganizationID is a String here, as in the count request, while GetAuditedOrderRequest sends
     * it as an int.
     */
    @SerializedName("OrganizationID")
    private String mOrganizationID = "";
    /**
     * The defaults request page 1 with 20 rows. The setters accept any int, including zero or
     * negative values, with no check.
     */
    @SerializedName("PageSize")
    private int mPageSize = 20;
    @SerializedName("PageNumber")
    private int mPageNumber = 1;

    public String getName() {
        return mName;
    }

    public int getOrderSourceID() {
        return mOrderSourceID;
    }

    public String getOrganizationID() {
        return mOrganizationID;
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public int getPageSize() {
        return mPageSize;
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

    public void setPageNumber(int mPageNumber) {
        this.mPageNumber = mPageNumber;
    }

    public void setPageSize(int mPageSize) {
        this.mPageSize = mPageSize;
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
        return "PendingOrderGdRequest{" +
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
                ", mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                '}';
    }
}

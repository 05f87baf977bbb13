/*
 * Query body for fetching a page of already-audited orders, filtered by a time window, a phone and
 * several numeric status and id fields. Gson writes each field under its SerializedName key, so
 * Java field names can change freely while the keys must stay as the server expects. Every field
 * has a default, so a freshly built instance is already a complete query: the 2000 to 2200 span,
 * an empty phone, -1 for each numeric filter, and page 1 of 20. The class is also
 * Java-Serializable.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * 获取已审核过的订单信息集合请求信息实体类
 */
public class GetAuditedOrderRequest extends BaseEntity implements Serializable {

    /**
     * Times are plain strings in year/month/day hour:minute:second form and are not parsed here.
     * The defaults run from 2000 to 2200, so a caller that sets neither bound sends that whole
     * span.
     */
    @SerializedName("Begintime")
    private String mBeginTime = "2000/01/10 03:03:03";
    @SerializedName("Endtime")
    private String mEndTime = "2200/01/10 03:03:03";
    @SerializedName("Phone")
    private String mPhone = "";
    /**
     * -1 equals AuditStatus.AUDIT_STATUS_ALL.getType(); to send a specific status, pass another
     * type code, such as AUDIT_STATUS_PASS (1).
     */
    @SerializedName("AuditStatus")
    private int mAuditStatus = -1;
    /**
     * These ids default to -1 and are sent unchanged unless a setter runs. They are plain ints
     * here, while the Gd requests send OrganizationID as a String.
     */
    @SerializedName("PlatformID")
    private int mPlatformID = -1;
    @SerializedName("OrganizationID")
    private int mOrganizationID = -1;
    @SerializedName("ServiceTypeID")
    private int mServiceTypeID = -1;
    @SerializedName("TaxiTypeID")
    private int mTaxiTypeID = -1;
    @SerializedName("Type")
    private int mType = -1;
    @SerializedName("PaidStatus")
    private int mPaidStatus = -1;
    @SerializedName("OrderResult")
    private int mOrderResult = -1;
    /**
     * The defaults ask for page 1 with 20 rows. Both values are sent as set, with no check that
     * they are positive.
     */
    @SerializedName("PageSize")
    private int mPageSize = 20;
    @SerializedName("PageNumber")
    private int mPageNumber = 1;

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = -4060379144843515330L;

    public int getAuditStatus() {
        return mAuditStatus;
    }

    public String getBeginTime() {
        return mBeginTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public int getOrderResult() {
        return mOrderResult;
    }

    public int getOrganizationID() {
        return mOrganizationID;
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public int getPaidStatus() {
        return mPaidStatus;
    }

    public String getPhone() {
        return mPhone;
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

    public int getType() {
        return mType;
    }

    public void setAuditStatus(int mAuditStatus) {
        this.mAuditStatus = mAuditStatus;
    }

    public void setBeginTime(String mBeginTime) {
        this.mBeginTime = mBeginTime;
    }

    public void setEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public void setOrderResult(int mOrderResult) {
        this.mOrderResult = mOrderResult;
    }

    public void setOrganizationID(int mOrganizationID) {
        this.mOrganizationID = mOrganizationID;
    }

    public void setPageNumber(int mPageNumber) {
        this.mPageNumber = mPageNumber;
    }

    public void setPageSize(int mPageSize) {
        this.mPageSize = mPageSize;
    }

    public void setPaidStatus(int mPaidStatus) {
        this.mPaidStatus = mPaidStatus;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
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

    public void setType(int mType) {
        this.mType = mType;
    }

    @Override
    public String toString() {
        return "GetOrderHistoryRequest{" +
                "mBeginTime='" + mBeginTime + '\'' +
                ", mEndTime='" + mEndTime + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", mAuditStatus=" + mAuditStatus +
                ", mPlatformID=" + mPlatformID +
                ", mOrganizationID=" + mOrganizationID +
                ", mServiceTypeID=" + mServiceTypeID +
                ", mTaxiTypeID=" + mTaxiTypeID +
                ", mType=" + mType +
                ", mPaidStatus=" + mPaidStatus +
                ", mOrderResult=" + mOrderResult +
                ", mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                '}';
    }
}

package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * Paged order-history query. Every filter except the identity fields has a default, so setting
 * CertNo and the IDs is enough for a complete request.
 */
public class GetOrderHistoryNewRequest extends BaseEntity {

    /**
     * CertNo starts null, and PlatformID and OrganizationID start at 0. These three get no
     * initializer, unlike the filters below.
     */
    @SerializedName("CertNo")
    private String mCertNo;

    @SerializedName("PlatformID")
    private int mPlatformID;

    @SerializedName("OrganizationID")
    private int mOrganizationID;

    @SerializedName("BeginTime")
    private String mBeginTime;

    @SerializedName("EndTime")
    private String mEndTime;

    @SerializedName("OrderResult")
    private int mOrderResult;

    @SerializedName("PaidStatus")
    private int mPaidStatus;

    @SerializedName("PageSize")
    private int mPageSize;

    @SerializedName("PageNumber")
    private int mPageNumber;

    {
        // The default begin and end times are two centuries apart, so the range covers any order
        // time unless the caller narrows it. Replacement values should keep the same "yyyy/MM/dd
        // HH:mm:ss" text layout.
        mBeginTime = "2000/01/10 03:03:03";
        mEndTime = "2200/01/10 03:03:03";
        // OrderResult and PaidStatus start at -1, not Java's 0 default. Only a setter call sends
        // 0.
        mOrderResult = -1;
        mPaidStatus = -1;
        // By default the request asks for page 1 with a page size of 20. Both values are ints, so
        // they are always sent.
        mPageSize = 20;
        mPageNumber = 1;
    }

    /**
     * Get the BeginTime.
     *
     * @return BeginTime
     */
    public String getBeginTime() {
        return mBeginTime;
    }

    /**
     * Get the CertNo.
     *
     * @return CertNo
     */
    public String getCertNo() {
        return mCertNo;
    }

    /**
     * Get the EndTime.
     *
     * @return EndTime
     */
    public String getEndTime() {
        return mEndTime;
    }

    /**
     * Get the OrderResult.
     *
     * @return OrderResult
     */
    public int getOrderResult() {
        return mOrderResult;
    }

    /**
     * Get the OrganizationID.
     *
     * @return OrganizationID
     */
    public int getOrganizationID() {
        return mOrganizationID;
    }

    /**
     * Get the PageNumber.
     *
     * @return PageNumber
     */
    public int getPageNumber() {
        return mPageNumber;
    }

    /**
     * Get the PageSize.
     *
     * @return PageSize
     */
    public int getPageSize() {
        return mPageSize;
    }

    /**
     * Get the PaidStatus.
     *
     * @return PaidStatus
     */
    public int getPaidStatus() {
        return mPaidStatus;
    }

    /**
     * Get the PlatformID.
     *
     * @return PlatformID
     */
    public int getPlatformID() {
        return mPlatformID;
    }


    /**
     * Set the BeginTime.
     *
     * @param beginTime .
     */
    public void setBeginTime(String beginTime) {
        mBeginTime = beginTime;
    }

    /**
     * Set the CertNo.
     *
     * @param certNo .
     */
    public void setCertNo(String certNo) {
        mCertNo = certNo;
    }

    /**
     * Set the EndTime.
     *
     * @param endTime .
     */
    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    /**
     * Set the OrderResult.
     *
     * @param orderResult .
     */
    public void setOrderResult(int orderResult) {
        mOrderResult = orderResult;
    }

    /**
     * Set the OrganizationID.
     *
     * @param organizationID .
     */
    public void setOrganizationID(int organizationID) {
        mOrganizationID = organizationID;
    }

    /**
     * Set the PageNumber.
     *
     * @param pageNumber .
     */
    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    /**
     * Set the PageSize.
     *
     * @param pageSize .
     */
    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    /**
     * Set the PaidStatus.
     *
     * @param paidStatus .
     */
    public void setPaidStatus(int paidStatus) {
        mPaidStatus = paidStatus;
    }

    /**
     * Set the PlatformID.
     *
     * @param platformID .
     */
    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }

    @Override
    public String toString() {
        return "GetOrderHistoryRequest{" +
                "mCertNo='" + mCertNo + '\'' +
                ", mPlatformID=" + mPlatformID +
                ", mOrganizationID=" + mOrganizationID +
                ", mBeginTime='" + mBeginTime + '\'' +
                ", mEndTime='" + mEndTime + '\'' +
                ", mOrderResult=" + mOrderResult +
                ", mPaidStatus=" + mPaidStatus +
                ", mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                '}';
    }
}

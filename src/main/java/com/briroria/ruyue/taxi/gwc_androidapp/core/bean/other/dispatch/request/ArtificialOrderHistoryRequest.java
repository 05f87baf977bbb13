/*
 * Gson-serialized filter and paging request for past orders, with the same fields and defaults as
 * the current-order request: time window, phone, payment status, order source, taxi type, service
 * type, platform and organization IDs, page size and page number. A fresh instance asks for page 1
 * of 20 with every ID filter at -1, described in the field comments as all. Callers override only
 * what narrows the search.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class ArtificialOrderHistoryRequest extends BaseEntity {

    /**
     * The default start and end strings span a very wide range in the year/month/day
     * hour:minute:second layout, so an unchanged window barely limits the search.
     */
    @SerializedName("TimeStart")
    /*时间段,2000/01/10 03:03:03*/
    private String mTimeStart = "2000/01/10 03:03:03";
    @SerializedName("TimeEnd")
    /*时间段,2200/01/10 03:03:03*/
    private String mTimeEnd = "2200/01/10 03:03:03";
    /**
     * Empty by default. Gson writes it as "", while a null set through setPhone would leave the
     * key out under Gson's default settings.
     */
    @SerializedName("Phone")
    /*电话*/
    private String mPhone = "";
    @SerializedName("PaidStatus")
    /*付款状态,-1表示所有*/
    private int mPaidStatus = -1;
    @SerializedName("OrderSourceID")
    /*来源编号,-1表示所有*/
    private int mOrderSourceID = -1;
    @SerializedName("TaxiTypeID")
    /*出租需求车型，-1表示所有*/
    private int mTaxiTypeID = -1;
    @SerializedName("ServiceTypeID")
    /*服务类型ID,-1表示所有*/
    private int mServiceTypeID = -1;
    @SerializedName("PlatformID")
    /*平台ID*/
    private int mPlatformID = -1;
    /**
     * -1 by default, like the other ID filters here, and the setter takes any int unchecked.
     */
    @SerializedName("OrganizationID")
    /*机构ID*/
    private int mOrganizationID = -1;
    /**
     * 20 rows per page unless changed. A larger size means fewer requests but bigger replies.
     */
    @SerializedName("PageSize")
    /*PageSize,每页记录数*/
    private int mPageSize = 20;
    /**
     * Counts from 1. Moving to the next page means adding one, for example from 1 to 2.
     */
    @SerializedName("PageNumber")
    /*PageNumber当前页号*/
    private int mPageNumber = 1;

    public int getOrderSourceID() {
        return mOrderSourceID;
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

    public String getTimeEnd() {
        return mTimeEnd;
    }

    public String getTimeStart() {
        return mTimeStart;
    }

    public void setOrderSourceID(int orderSourceID) {
        mOrderSourceID = orderSourceID;
    }

    public void setOrganizationID(int organizationID) {
        mOrganizationID = organizationID;
    }

    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }

    public void setServiceTypeID(int serviceTypeID) {
        mServiceTypeID = serviceTypeID;
    }

    public void setTaxiTypeID(int taxiTypeID) {
        mTaxiTypeID = taxiTypeID;
    }

    public void setTimeEnd(String timeEnd) {
        mTimeEnd = timeEnd;
    }

    public void setTimeStart(String timeStart) {
        mTimeStart = timeStart;
    }

    /**
     * Prints all eleven fields for logging, PaidStatus included.
     */
    @Override
    public String toString() {
        return "ArtificialOrderHistoryRequest{" +
                "mTimeStart='" + mTimeStart + '\'' +
                ", mTimeEnd='" + mTimeEnd + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", mPaidStatus=" + mPaidStatus +
                ", mOrderSourceID=" + mOrderSourceID +
                ", mTaxiTypeID=" + mTaxiTypeID +
                ", mServiceTypeID=" + mServiceTypeID +
                ", mPlatformID=" + mPlatformID +
                ", mOrganizationID='" + mOrganizationID + '\'' +
                ", mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                '}';
    }
}

/*
 * Query body for a paged order-history list, serialized under the JSON keys in the annotations.
 * The constructor fills in defaults, so a caller can send the request after setting only the
 * values it needs: a wide fixed time window, -1 for three filter fields, and the first page of 20
 * items. Platform and organization IDs are left at 0 unless their setters are called. None of the
 * setters validate anything, so any string or int is sent exactly as given.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 获取订单历史列表接口Request实体类
 */
public class GetOrderHistoryRequest extends BaseEntity {
    @SerializedName("PlatformID")
    private int mPlatformID;//平台ID

    @SerializedName("OrganizationID")
    private int mOrganizationID;//运营中心ID

    @SerializedName("BeginTime")
    private String mBeginTime;//查询的开始时间

    @SerializedName("EndTime")
    private String mEndTime;//查询的结束时间

    @SerializedName("OrderResult")
    private int mOrderResult;//订单结束原因

    @SerializedName("PaidStatus")
    private int mPaidStatus;//支付状态

    @SerializedName("ServiceTypeID")
    private int mServiceTypeID;//服务类型

    @SerializedName("PageSize")
    private int mPageSize;//每页的最大项数 Default: 20

    @SerializedName("PageNumber")
    private int mPageNumber;//页号 Default: 1

    /**
     * The begin and end times are plain strings. Nothing here parses or checks them, so a new
     * value should follow the same text layout as these defaults.
     */
    public GetOrderHistoryRequest( ) {
        this.mBeginTime = "2000/01/10 03:03:03";
        this.mEndTime = "2200/01/10 03:03:03";

        // Result, paid status and service type start at -1 rather than 0. Because they are
        // primitive ints, -1 is always sent unless a setter replaces it.
        this.mOrderResult = -1;
        this.mPaidStatus = -1;
        this.mServiceTypeID = -1;

        // Paging starts at page 1 with 20 items per page; for example, setPageNumber(2) with the
        // default size asks for the second page of 20. Zero or negative values are not rejected
        // here.
        this.mPageSize = 20;
        this.mPageNumber = 1;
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

    public int getPlatformID() {
        return mPlatformID;
    }

    public int getServiceTypeID() {
        return mServiceTypeID;
    }

    public void setBeginTime(String beginTime) {
        mBeginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    public void setOrderResult(int orderResult) {
        mOrderResult = orderResult;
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

    public void setPaidStatus(int paidStatus) {
        mPaidStatus = paidStatus;
    }

    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }

    public void setServiceTypeID(int serviceTypeID) {
        mServiceTypeID = serviceTypeID;
    }

    @Override
    public String toString() {
        return "GetOrderHistoryRequest{" +
                "mPlatformID=" + mPlatformID +
                ", mOrganizationID=" + mOrganizationID +
                ", mBeginTime='" + mBeginTime + '\'' +
                ", mEndTime='" + mEndTime + '\'' +
                ", mOrderResult=" + mOrderResult +
                ", mPaidStatus=" + mPaidStatus +
                ", mServiceTypeID=" + mServiceTypeID +
                ", mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                '}';
    }
}

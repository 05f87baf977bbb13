/*
 * Holds the query filter and paging for fixed-price rent-car rules. Platform, organization, car
 * type and service type narrow the search, OrderBy sorts it, and PageSize with PageNumber pick a
 * page. Gson writes every field, so filters the caller never sets go out as their defaults.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class QueryRentCarFixedPriceStanRequest extends BaseEntity {

    /**
     * The ids start at -1 rather than 0, so a filter the caller never set is sent as -1.
     */
    @SerializedName("PlatformID")
    private int mPlatformID = -1;
    @SerializedName("OrganizationID")
    private int mOrganizationID = -1;
    @SerializedName("TaxiTypeID")
    private int mTaxiTypeID = -1;//车型ID
    @SerializedName("ServiceTypeID")
    private String mServiceTypeID = "";//服务类型ID
    /**
     * Sent verbatim as the sort expression; this class does not check it.
     */
    @SerializedName("OrderBy")
    private String mOrderBy = "coty asc";  //排序
    /**
     * With the defaults, a fresh request asks for page 1 at 20 rows per page, so page numbering
     * here starts at 1.
     */
    @SerializedName("PageSize")
    private int mPageSize = 20;  //每页行数
    @SerializedName("PageNumber")
    private int mPageNumber = 1;  //页码

    public String getOrderBy() {
        return mOrderBy;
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

    public int getPlatformID() {
        return mPlatformID;
    }

    public String getServiceTypeID() {
        return mServiceTypeID;
    }

    public int getTaxiTypeID() {
        return mTaxiTypeID;
    }

    public void setOrderBy(String orderBy) {
        mOrderBy = orderBy;
    }

    public void setOrganizationID(int organizationID) {
        mOrganizationID = organizationID;
    }

    /**
     * No bounds are checked, so a page number of 0 or below is sent as is.
     */
    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }

    public void setServiceTypeID(String serviceTypeID) {
        mServiceTypeID = serviceTypeID;
    }

    public void setTaxiTypeID(int taxiTypeID) {
        mTaxiTypeID = taxiTypeID;
    }

    @Override
    public String toString() {
        return "QueryRentCarFixedPriceStanRequest{" +
                "mPlatformID=" + mPlatformID +
                ", mOrganizationID=" + mOrganizationID +
                ", mTaxiTypeID=" + mTaxiTypeID +
                ", mServiceTypeID='" + mServiceTypeID + '\'' +
                ", mOrderBy='" + mOrderBy + '\'' +
                ", mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                '}';
    }
}

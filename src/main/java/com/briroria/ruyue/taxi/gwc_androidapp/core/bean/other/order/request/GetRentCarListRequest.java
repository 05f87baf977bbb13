/*
 * Builds a paged, filtered list query: filter fields (platform, organization, paid type, model,
 * service type, gearbox, submitting service and organization, time window) plus a sort key and
 * paging values, all mapped by Gson to their annotated keys. Every filter starts at -1 or an empty
 * string, so a fresh instance sends those values for any filter the caller leaves alone. A caller
 * fills it through the setters and moves through results by changing the page number.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.BaseRequest;

public class GetRentCarListRequest extends BaseRequest {

    public String getExpectedEndTime() {
        return mExpectedEndTime;
    }

    public int getGearbox() {
        return mGearbox;
    }

    public String getOrderBy() {
        return mOrderBy;
    }

    public int getOrderPaidType() {
        return mOrderPaidType;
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

    /**
     * SubmitOrganizationID is a String here while OrganizationID is an int, so its JSON value is a
     * quoted string such as "12" rather than the number 12.
     */
    public String getSubmitOrganizationID() {
        return mSubmitOrganizationID;
    }

    public int getSubmitServiceID() {
        return mSubmitServiceID;
    }

    public int getTaxiModelId() {
        return mTaxiModelId;
    }

    public String getUseTime() {
        return mUseTime;
    }

    public void setExpectedEndTime(String expectedEndTime) {
        mExpectedEndTime = expectedEndTime;
    }

    public void setGearbox(int gearbox) {
        mGearbox = gearbox;
    }

    public void setOrderBy(String orderBy) {
        mOrderBy = orderBy;
    }

    public void setOrderPaidType(int orderPaidType) {
        mOrderPaidType = orderPaidType;
    }

    public void setOrganizationID(int organizationID) {
        mOrganizationID = organizationID;
    }

    /**
     * There is no range check, so a page number of 0 or below is sent exactly as given.
     */
    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    /**
     * Likewise unchecked: any page size, including 0, is passed through to the request.
     */
    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }

    public void setServiceTypeID(String serviceTypeID) {
        mServiceTypeID = serviceTypeID;
    }

    public void setSubmitOrganizationID(String submitOrganizationID) {
        mSubmitOrganizationID = submitOrganizationID;
    }

    public void setSubmitServiceID(int submitServiceID) {
        mSubmitServiceID = submitServiceID;
    }

    public void setTaxiModelId(int taxiModelId) {
        mTaxiModelId = taxiModelId;
    }

    public void setUseTime(String useTime) {
        mUseTime = useTime;
    }

    @SerializedName(value = "PlatformID")
    private int mPlatformID = -1;
    @SerializedName(value = "OrganizationID")
    private int mOrganizationID = -1;
    @SerializedName(value = "OrderPaidType")
    private int mOrderPaidType = -1;
    @SerializedName(value = "TaxiModelId")
    private int mTaxiModelId = -1;
    @SerializedName(value = "ServiceTypeID")
    private String mServiceTypeID = "";
    @SerializedName(value = "Gearbox")
    private int mGearbox = -1;
    @SerializedName(value = "SubmitServiceID")
    private int mSubmitServiceID = -1;
    @SerializedName(value = "SubmitOrganizationID")
    private String mSubmitOrganizationID = "";
    /**
     * Sent as an empty string unless set; no sort value is checked here, so whatever string the
     * caller passes goes out unchanged.
     */
    @SerializedName(value = "OrderBy")
    private String mOrderBy = "";
    /**
     * A fresh request asks for page 1 with 20 entries per page; a caller moving forward sets the
     * page number to 2, 3 and so on while leaving the page size alone.
     */
    @SerializedName(value = "PageSize")
    private int mPageSize = 20;
    @SerializedName(value = "PageNumber")
    private int mPageNumber = 1;
    /**
     * UseTime and ExpectedEndTime are plain strings with no format check here, so the caller must
     * supply them already in the format the server expects.
     */
    @SerializedName(value = "UseTime")
    private String mUseTime = "";
    @SerializedName(value = "ExpectedEndTime")
    private String mExpectedEndTime = "";

    /**
     * The base class's toString is appended after the closing brace, so inherited fields follow
     * this class's fields in the output.
     */
    @Override
    public String toString() {
        return "GetRentCarListRequest{" +
                "mPlatformID=" + mPlatformID +
                ", mOrganizationID=" + mOrganizationID +
                ", mOrderPaidType=" + mOrderPaidType +
                ", mTaxiModelId=" + mTaxiModelId +
                ", mServiceTypeID='" + mServiceTypeID + '\'' +
                ", mGearbox=" + mGearbox +
                ", mSubmitServiceID=" + mSubmitServiceID +
                ", mSubmitOrganizationID=" + mSubmitOrganizationID +
                ", mOrderBy='" + mOrderBy + '\'' +
                ", mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                ", mUseTime='" + mUseTime + '\'' +
                ", mExpectedEndTime='" + mExpectedEndTime + '\'' +
                "} " + super.toString();
    }
}

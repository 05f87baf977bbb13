/*
 * Gson-serialized search request extending BaseRequest with order use matter, order number,
 * keyword, a need-driver flag, plate number and paging. Defaults give page 1 of 20, empty text
 * filters, -1 for OrderUseMatter and 1 for IsNeedDriver, so callers set only what narrows the
 * search.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.BaseRequest;

public class SearchServiceRequest extends BaseRequest {

    @SerializedName("OrderUseMatter")
    private int mOrderUseMatter = -1;
    @SerializedName("OrderNo")
    private String mOrderNo = "";
    /**
     * The Java name mKeyword maps to the key KeyWord with a capital W. Renaming the field leaves
     * the JSON unchanged as long as the annotation stays.
     */
    @SerializedName("KeyWord")
    private String mKeyword = "";
    /**
     * An int flag rather than a boolean, so it goes out as a number, 1 by default, not as true or
     * false.
     */
    @SerializedName("IsNeedDriver")
    private int mIsNeedDriver = 1;
    /**
     * Paging starts at page 1 with 20 rows. Raise mPageNumber by one per further page.
     */
    @SerializedName("PageSize")
    private int mPageSize = 20;
    @SerializedName("PageNumber")
    private int mPageNumber = 1;
    @SerializedName("PlateNo")
    private String mPlateNo = "";

    public int getIsNeedDriver() {
        return mIsNeedDriver;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    public int getOrderUseMatter() {
        return mOrderUseMatter;
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public String getPlateNo() {
        return mPlateNo;
    }

    public void setIsNeedDriver(int isNeedDriver) {
        mIsNeedDriver = isNeedDriver;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    public void setOrderUseMatter(int orderUseMatter) {
        mOrderUseMatter = orderUseMatter;
    }

    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public void setPlateNo(String plateNo) {
        mPlateNo = plateNo;
    }
}

/*
 * Gson-mapped page of approved or rejected orders. The JSON keys TotalSize, TotalPage, PageSize
 * and PageNumber fill the paging counters, and Data fills the list of GetOrderResponse items for
 * that page. The getters and setters only read and write the fields, and nothing checks that the
 * counters agree with the list size.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.util.ArrayList;

/**
 * 通过或拒绝的订单请求回应
 */
public class GetAuditedOrderResponse extends BaseEntity {

    @SerializedName("TotalSize")
    private int mTotalSize;//总共的记录数
    @SerializedName("TotalPage")
    private int mTotalPage;//总共的页数
    @SerializedName("PageSize")
    private int mPageSize;
    @SerializedName("PageNumber")
    private int mPageNumber;
    /**
     * No initializer is set, so this stays null when the JSON has no Data key. Check it before
     * iterating.
     */
    @SerializedName("Data")
    private ArrayList<GetOrderResponse> mData;

    public ArrayList<GetOrderResponse> getData() {
        return mData;
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public int getTotalPage() {
        return mTotalPage;
    }

    public int getTotalSize() {
        return mTotalSize;
    }

    public void setData(ArrayList<GetOrderResponse> data) {
        mData = data;
    }

    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public void setTotalPage(int totalPage) {
        mTotalPage = totalPage;
    }

    public void setTotalSize(int totalSize) {
        mTotalSize = totalSize;
    }

    /**
     * The list is printed through its own toString, so every order on the page appears inline,
     * which can make long log lines for a full page.
     */
    @Override
    public String toString() {
        return "GetAuditedOrderResponse{" +
                "mTotalSize=" + mTotalSize +
                ", mTotalPage=" + mTotalPage +
                ", mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                ", mData=" + mData +
                '}';
    }
}

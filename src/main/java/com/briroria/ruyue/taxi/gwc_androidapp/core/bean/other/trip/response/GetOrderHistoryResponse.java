/*
 * Represents one page of order history: the total count, page count, page size, current page
 * number and that page's orders as GetOrderResponse items. Gson fills each from its key; the class
 * neither computes these counts nor checks them against each other or against the list length.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.util.ArrayList;

public class GetOrderHistoryResponse extends BaseEntity {

    /**
     * Absent keys leave these int counters at 0, so a caller dividing by the page size must handle
     * 0.
     */
    @SerializedName("TotalSize")
    private int mTotalSize;

    @SerializedName("TotalPage")
    private int mTotalPage;

    @SerializedName("PageSize")
    private int mPageSize;

    @SerializedName("PageNumber")
    private int mPageNumber;

    /**
     * Null when the key is absent; getData hands out this list itself.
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
        this.mData = data;
    }

    public void setPageNumber(int PageNumber) {
        this.mPageNumber = PageNumber;
    }

    public void setPageSize(int PageSize) {
        this.mPageSize = PageSize;
    }

    public void setTotalPage(int TotalPage) {
        this.mTotalPage = TotalPage;
    }

    public void setTotalSize(int TotalSize) {
        this.mTotalSize = TotalSize;
    }

    @Override
    public String toString() {
        return "GetOrderHistoryResponse{" +
                "mTotalSize=" + mTotalSize +
                ", mTotalPage=" + mTotalPage +
                ", mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                ", mData=" + mData +
                '}';
    }
}

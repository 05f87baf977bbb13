/*
 * Gson-mapped page of orders with the same shape as the audited-order reply. TotalSize, TotalPage,
 * PageSize and PageNumber fill the paging counters, and Data fills the GetOrderResponse list for
 * this page. The class only stores values: the counters are kept as sent and never compared with
 * the list length.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.util.ArrayList;

public class PendingOrderGdResponse extends BaseEntity {

    /**
     * All four counters default to 0 when their keys are missing. PageNumber and TotalPage
     * together show whether another page follows; for example, PageNumber 2 with TotalPage 3
     * leaves one more page.
     */
    @SerializedName("TotalSize")
    private int mTotalSize;//总共的记录数
    @SerializedName("TotalPage")
    private int mTotalPage;//总共的页数
    @SerializedName("PageSize")
    private int mPageSize;
    @SerializedName("PageNumber")
    private int mPageNumber;
    /**
     * Stays null if the reply has no Data key, so callers must guard before reading items.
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
     * Prints the whole list inline, one entry per order.
     */
    @Override
    public String toString() {
        return "PendingOrderGdResponse{" +
                "mTotalSize=" + mTotalSize +
                ", mTotalPage=" + mTotalPage +
                ", mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                ", mData=" + mData +
                '}';
    }
}

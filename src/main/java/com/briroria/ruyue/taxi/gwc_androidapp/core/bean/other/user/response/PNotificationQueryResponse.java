/*
 * One page of notifications from the server: the totals and paging position it reports, plus the
 * NotificationData items on that page, all filled by Gson from the keys in @SerializedName.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info.NotificationData;

import java.util.ArrayList;

public class PNotificationQueryResponse extends BaseEntity{

    /**
     * TotalSize : 0
     * TotalPage : 0
     * PageSize : 0
     * PageNumber : 0
     * Data : []
     */

    @SerializedName("TotalSize")
    private int mTotalSize;
    /**
     * Each count is taken as sent, and the class never derives one count from another. A reply
     * with TotalSize 45 and PageSize 20 has a nonzero TotalPage only if the server included it;
     * otherwise TotalPage reads 0.
     */
    @SerializedName("TotalPage")
    private int mTotalPage;
    @SerializedName("PageSize")
    private int mPageSize;
    @SerializedName("PageNumber")
    private int mPageNumber;
    /**
     * Null when the reply has no Data key, as opposed to an empty list for a page with no items;
     * check for null before iterating.
     */
    @SerializedName("Data")
    private ArrayList<NotificationData> mData;

    public ArrayList<NotificationData> getData() {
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

    public void setData(ArrayList<NotificationData> data) {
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

    @Override
    public String toString() {
        return "GetMessagePushResponse{" +
            "mTotalSize=" + mTotalSize +
            ", mTotalPage=" + mTotalPage +
            ", mPageSize=" + mPageSize +
            ", mPageNumber=" + mPageNumber +
            ", mData=" + mData +
            '}';
    }
}

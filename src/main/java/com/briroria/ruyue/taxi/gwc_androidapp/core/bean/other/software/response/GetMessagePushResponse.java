/*
 * Paged response for pushed messages: page counters plus a list of MessageData entries, all filled
 * by Gson from the annotated keys. The outer object carries the totals and the current page, and
 * each entry gives an ID, content and push time. The time is stored raw and is formatted only when
 * read through getPushTime.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;

import java.util.ArrayList;

/**
 * 获取推送消息响应bean
 */

public class GetMessagePushResponse extends BaseEntity {

    /**
     * Counts of items and pages as reported by the server; nothing here checks them against each
     * other or against the size of mData.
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
     * Null when the response has no Data key, so callers should check before iterating.
     */
    @SerializedName("Data")
    private ArrayList<MessageData> mData;

    public ArrayList<MessageData> getData() {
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

    public void setData(ArrayList<MessageData> mData) {
        this.mData = mData;
    }

    public void setPageNumber(int mPageNumber) {
        this.mPageNumber = mPageNumber;
    }

    public void setPageSize(int mPageSize) {
        this.mPageSize = mPageSize;
    }

    public void setTotalPage(int mTotalPage) {
        this.mTotalPage = mTotalPage;
    }

    public void setTotalSize(int mTotalSize) {
        this.mTotalSize = mTotalSize;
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

    /**
     * A non-static inner class, so creating one with new needs an enclosing GetMessagePushResponse
     * instance.
     */
    public class MessageData extends BaseEntity {
        @SerializedName("ID")
        private int mID;
        @SerializedName("PushContent")
        private String mPushContent; //推送内容
        @SerializedName("PushTime")
        private String mPushTime; //推送时间

        public int getID() {
            return mID;
        }

        public String getPushContent() {
            return mPushContent;
        }

        /**
         * Returns the formatted value, not the raw field; toString prints the raw mPushTime, and
         * setPushTime stores the raw string unchanged.
         */
        public String getPushTime() {
            // 格式化时间
            return DecimalFormatUtil.formatTime(mPushTime);
        }

        public void setID(int mID) {
            this.mID = mID;
        }

        public void setPushContent(String mPushContent) {
            this.mPushContent = mPushContent;
        }

        public void setPushTime(String mPushTime) {
            this.mPushTime = mPushTime;
        }

        @Override
        public String toString() {
            return "MessageData{" +
                    "mID=" + mID +
                    ", mPushContent='" + mPushContent + '\'' +
                    ", mPushTime='" + mPushTime + '\'' +
                    '}';
        }
    }
}

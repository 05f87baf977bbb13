/*
 * Paged query for pushed messages with a time window and page settings that all carry defaults, so
 * a fresh instance already asks for page 1 with 20 items across a wide date range. Setters replace
 * any part before Gson serializes the four fields under their annotated keys.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 获取消息推送bean
 */
public class GetMessagePushRequest extends BaseEntity {

    /**
     * The times are plain strings in year/month/day hour:minute:second form; nothing here parses
     * or checks them, so whatever string a setter stores goes out unchanged.
     */
    @SerializedName("BeginTime")
    private String mBeginTime = "2000/01/10 03:03:03"; //获取数据开始时间
    @SerializedName("EndTime")
    private String mEndTime = "2200/01/10 03:03:03"; //获取数据结束时间
    /**
     * With the defaults, page 1 of size 20 covers items 1 to 20, and page 2 covers 21 to 40.
     */
    @SerializedName("PageSize")
    private int mPageSize = 20; //一页展示数据条数
    /**
     * Counting starts at 1 here, not 0.
     */
    @SerializedName("PageNumber")
    private int mPageNumber = 1; // 默认第一页

    public String getBeginTime() {
        return mBeginTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setBeginTime(String mBeginTime) {
        this.mBeginTime = mBeginTime;
    }

    public void setEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public void setPageNumber(int mPageNumber) {
        this.mPageNumber = mPageNumber;
    }

    public void setPageSize(int mPageSize) {
        this.mPageSize = mPageSize;
    }

    @Override
    public String toString() {
        return "GetMessagePushRequest{" +
                "mBeginTime='" + mBeginTime + '\'' +
                ", mEndTime='" + mEndTime + '\'' +
                ", mPageSize=" + mPageSize +
                ", mPageNumber=" + mPageNumber +
                '}';
    }

}

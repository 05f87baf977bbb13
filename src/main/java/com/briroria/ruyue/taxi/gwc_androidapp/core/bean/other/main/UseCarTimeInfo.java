/*
 * Holds a chosen car-use time range in two forms: the start, end and round-trip duration strings
 * sent to the server, and matching strings for display. Nothing links each pair, so a caller that
 * changes one value must also set its partner, or the screen and the request will disagree. Every
 * field starts empty and is never null unless a setter stores null.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

public class UseCarTimeInfo extends BaseEntity implements Serializable {

    /**
     * Fixed so that a serialized copy still reads back after the class changes. Changing this
     * value makes Java deserialization of older copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 8676977362523438421L;

    // 提供给服务器的开始时间
    private String mStartTime = "";

    // 提供给服务器的结束时间
    private String mEndTime = "";

    // 往返的时长
    private String mBackAndForthTime = "";

    // 显示的开始时间
    private String mDisplayStartTime = "";

    // 显示的结束时间
    private String mDisplayEndTime = "";

    // 显示的往返时间
    private String mDisplayBackAndForthTime = "";

    /**
     * Returns the round-trip duration meant for the server; getDisplayBackAndForthTime holds the
     * text shown to the user.
     */
    public String getBackAndForthTime() {
        return mBackAndForthTime;
    }

    public String getDisplayBackAndForthTime() {
        return mDisplayBackAndForthTime;
    }

    public String getDisplayEndTime() {
        return mDisplayEndTime;
    }

    public String getDisplayStartTime() {
        return mDisplayStartTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public void setBackAndForthTime(String backAndForthTime) {
        mBackAndForthTime = backAndForthTime;
    }

    public void setDisplayBackAndForthTime(String displayBackAndForthTime) {
        mDisplayBackAndForthTime = displayBackAndForthTime;
    }

    public void setDisplayEndTime(String displayEndTime) {
        mDisplayEndTime = displayEndTime;
    }

    public void setDisplayStartTime(String displayStartTime) {
        mDisplayStartTime = displayStartTime;
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    /**
     * Prints the server values first and then the display values.
     */
    @Override
    public String toString() {
        return "UseCarTimeInfo{" +
                "mStartTime='" + mStartTime + '\'' +
                ", mEndTime='" + mEndTime + '\'' +
                ", mBackAndForthTime='" + mBackAndForthTime + '\'' +
                ", mDisplayStartTime='" + mDisplayStartTime + '\'' +
                ", mDisplayEndTime='" + mDisplayEndTime + '\'' +
                ", mDisplayBackAndForthTime='" + mDisplayBackAndForthTime + '\'' +
                '}';
    }
}

/*
 * Describes one step of an audit flow as read from JSON. Its Complete code drives both the status
 * label here and the summary built in AuditLogInfo.getAuditorStr. getTime passes the raw Time
 * through DecimalFormatUtil.formatTime.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;

import java.io.Serializable;

/**
 * @desc :审核状态详细信息
 */

public class AuditStatusInfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 486506686428774407L;

    @SerializedName("Name")
    private String mName;

    @SerializedName("Time")
    private String mTime;

    @SerializedName("Text")
    private String mText;

    /**
     * Only 0, 1 and 2 get labels in getAuditStatus. AuditLogInfo treats only 0 as still pending
     * and any other value as done, so a code of 3 counts as done there.
     */
    @SerializedName("Complete")
    private int mComplete;

    private String mAuditStatus;

    /**
     * Defaults to true, has no JSON key annotation, and changes only through setIsShowLine.
     */
    private boolean mIsShowLine = true;

    /**
     * Maps Complete 0 to "待审核", 1 to "已同意" and 2 to "不同意". Any other code, such as 3 or -1, falls
     * back to whatever the mAuditStatus field holds.
     */
    public String getAuditStatus() {
        switch (mComplete){
            case 0:
                return "待审核";
            case 1:
                return "已同意";
            case 2:
                return "不同意";
                default:
                    return mAuditStatus;
        }
    }

    public int getComplete() {
        return mComplete;
    }

    public boolean getIsShowLine() {
        return mIsShowLine;
    }

    public String getName() {
        return mName;
    }

    public String getText() {
        return mText;
    }

    public String getTime() {
        return DecimalFormatUtil.formatTime(mTime);
    }

    public void setComplete(int complete) {
        mComplete = complete;
    }

    public void setIsShowLine(boolean showLine) {
        mIsShowLine = showLine;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setTime(String time) {
        mTime = time;
    }

    @Override
    public String toString() {
        return "AuditStatusInfo{" +
                "mName='" + mName + '\'' +
                ", mTime='" + mTime + '\'' +
                ", mText='" + mText + '\'' +
                ", mComplete=" + mComplete +
                ", mAuditStatus='" + mAuditStatus + '\'' +
                ", mIsShowLine=" + mIsShowLine +
                "} " + super.toString();
    }
}

/*
 * Gson-serialized request body with a time window plus platform and organization IDs under the
 * keys TimeStart, TimeEnd, PlatformID and OrganizationID. Every field starts with a default, so a
 * caller sets only what it needs before the object is serialized.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class ArtificialOrderCountRequest extends BaseEntity {

    /**
     * Both time defaults use the year/month/day hour:minute:second layout shown in the field
     * comments. Left unchanged, the window covers a very wide span.
     */
    @SerializedName("TimeStart")
    /*时间段,2000/01/10 03:03:03*/
    private String mTimeStart = "2000/01/10 03:03:03";
    @SerializedName("TimeEnd")
    /*时间段,2200/01/10 03:03:03*/
    private String mTimeEnd = "2200/01/10 03:03:03";
    /**
     * Both IDs start at -1, and the setters accept any int without checking it.
     */
    @SerializedName("PlatformID")
    /*平台ID*/
    private int mPlatformID = -1;
    @SerializedName("OrganizationID")
    /*机构ID*/
    private int mOrganizationID = -1;

    public int getOrganizationID() {
        return mOrganizationID;
    }

    public int getPlatformID() {
        return mPlatformID;
    }

    public String getTimeEnd() {
        return mTimeEnd;
    }

    public String getTimeStart() {
        return mTimeStart;
    }

    public void setOrganizationID(int organizationID) {
        mOrganizationID = organizationID;
    }

    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }

    public void setTimeEnd(String timeEnd) {
        mTimeEnd = timeEnd;
    }

    public void setTimeStart(String timeStart) {
        mTimeStart = timeStart;
    }

    /**
     * Prints the four fields for logging, with the time strings quoted.
     */
    @Override
    public String toString() {
        return "ArtificialOrderCountRequest{" +
                "mTimeStart='" + mTimeStart + '\'' +
                ", mTimeEnd='" + mTimeEnd + '\'' +
                ", mPlatformID=" + mPlatformID +
                ", mOrganizationID=" + mOrganizationID +
                '}';
    }
}

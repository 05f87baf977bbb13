/*
 * Holds the parameters of a car-choice request as a Gson-mapped bean: callers fill it through the
 * setters, Gson writes each field under the JSON key given in its @SerializedName, and toString
 * gives a readable dump for logging. Any field the caller never sets keeps its initial value, so
 * the request still goes out with -1, an empty string or 6 in that slot.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.BaseRequest;

public class AcrossUnitsChooseCarRequest extends BaseRequest {


    public double getBgInputLat() {
        return mBgInputLat;
    }

    public double getBgInputLon() {
        return mBgInputLon;
    }

    public String getExpectedEndTime() {
        return mExpectedEndTime;
    }

    public int getGroupID() {
        return mGroupID;
    }

    public int getOperationType() {
        return mOperationType;
    }

    public int getPlatformID() {
        return mPlatformID;
    }

    public String getServiceTypeID() {
        return mServiceTypeID;
    }

    public String getUseTime() {
        return mUseTime;
    }

    public void setBgInputLat(double bgInputLat) {
        mBgInputLat = bgInputLat;
    }

    public void setBgInputLon(double bgInputLon) {
        mBgInputLon = bgInputLon;
    }

    public void setExpectedEndTime(String expectedEndTime) {
        mExpectedEndTime = expectedEndTime;
    }

    public void setGroupID(int groupID) {
        mGroupID = groupID;
    }

    public void setOperationType(int operationType) {
        mOperationType = operationType;
    }

    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }

    public void setServiceTypeID(String serviceTypeID) {
        mServiceTypeID = serviceTypeID;
    }

    public void setUseTime(String useTime) {
        mUseTime = useTime;
    }

    /**
     * The JSON key for each field comes from its annotation, not from the Java name, so renaming a
     * field leaves the wire format alone, while editing an annotation value changes what the
     * server receives.
     */
    @SerializedName(value = "PlatformID")
    private int mPlatformID = -1;
    @SerializedName(value = "UseTime")
    private String mUseTime = "";
    @SerializedName(value = "ExpectedEndTime")
    private String mExpectedEndTime = "";
    @SerializedName(value = "ServiceTypeID")
    private String mServiceTypeID = "";
    @SerializedName(value = "OperationType")
    private int mOperationType = 6;
    /**
     * This key is the lowercase "groupid", unlike its neighbours; Gson matches keys
     * case-sensitively, so the exact spelling has to stay as the server expects.
     */
    @SerializedName(value = "groupid")
    private int mGroupID = -1;
    /**
     * Both coordinates start at -1 rather than 0, so a request whose location was never set sends
     * -1 for both longitude and latitude.
     */
    @SerializedName(value = "BgInputLon")
    private double mBgInputLon = -1D;
    @SerializedName(value = "BgInputLat")
    private double mBgInputLat = -1D;

    /**
     * The base class's toString is appended after the closing brace, so inherited fields appear at
     * the end of the log line, after this class's own fields.
     */
    @Override
    public String toString() {
        return "AcrossUnitsChooseCarRequest{" +
                "mPlatformID=" + mPlatformID +
                ", mUseTime='" + mUseTime + '\'' +
                ", mExpectedEndTime='" + mExpectedEndTime + '\'' +
                ", mServiceTypeID='" + mServiceTypeID + '\'' +
                ", mOperationType=" + mOperationType +
                ", mGroupID='" + mGroupID + '\'' +
                ", mBgInputLon=" + mBgInputLon +
                ", mBgInputLat=" + mBgInputLat +
                "} " + super.toString();
    }
}

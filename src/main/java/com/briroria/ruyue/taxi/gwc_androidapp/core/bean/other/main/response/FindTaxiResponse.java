/*
 * Holds one nearby-vehicle entry from the vehicle search reply, filled by Gson, which maps each
 * JSON key named in @SerializedName onto the matching private field. The getters and setters only
 * read and write those fields, and toString joins all eight into one line.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 搜索周围车辆接口
 */
public class FindTaxiResponse extends BaseEntity {

    @SerializedName("CertNo")
    private String mCertNo;

    @SerializedName("PlateNo")
    private String mPlateNo;

    @SerializedName("Phone")
    private String mPhone;

    /**
     * Numbers missing from the JSON stay at Java's default of 0, so a vehicle with no Distance key
     * reads as distance 0.0 rather than as unknown.
     */
    @SerializedName("Distance")
    private double mDistance;

    /**
     * GDLon and GDLat are kept as a pair of doubles and each getter returns only its own field, so
     * callers must not swap getGDLon and getGDLat when building a position.
     */
    @SerializedName("GDLon")
    private double mGDLon;

    @SerializedName("GDLat")
    private double mGDLat;

    @SerializedName("TaxiStatus")
    private int mTaxiStatus;

    /**
     * Stored as a float while the other numbers are doubles, so Gson narrows the JSON number to
     * float precision.
     */
    @SerializedName("Direction")
    private float mDirection;

    public String getCertNo() {
        return mCertNo;
    }

    public float getDirection() {
        return mDirection;
    }

    public double getDistance() {
        return mDistance;
    }

    public double getGDLat() {
        return mGDLat;
    }

    public double getGDLon() {
        return mGDLon;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getPlateNo() {
        return mPlateNo;
    }

    public int getTaxiStatus() {
        return mTaxiStatus;
    }


    public void setCertNo(String certNo) {
        mCertNo = certNo;
    }

    public void setDirection(float direction) {
        mDirection = direction;
    }

    public void setDistance(double distance) {
        mDistance = distance;
    }

    public void setGDLat(double GDLat) {
        mGDLat = GDLat;
    }

    public void setGDLon(double GDLon) {
        mGDLon = GDLon;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setPlateNo(String plateNo) {
        mPlateNo = plateNo;
    }

    public void setTaxiStatus(int taxiStatus) {
        mTaxiStatus = taxiStatus;
    }

    @Override
    public String toString() {
        return "FindTaxiResponse{" +
                "mCertNo='" + mCertNo + '\'' +
                ", mPlateNo='" + mPlateNo + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", mDistance=" + mDistance +
                ", mGDLon=" + mGDLon +
                ", mGDLat=" + mGDLat +
                ", mTaxiStatus=" + mTaxiStatus +
                ", mDirection=" + mDirection +
                '}';
    }

}

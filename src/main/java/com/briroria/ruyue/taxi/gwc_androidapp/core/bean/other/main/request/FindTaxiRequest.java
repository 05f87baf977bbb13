/*
 * Builds the request for vehicles around the current position, which Gson writes out under the
 * Longitude, Latitude, Distance, PlatformID and InputMap keys. The caller fills it through the
 * setters before it is sent. Any field left unset goes out as zero, and the coordinates then point
 * at 0,0.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 获取周边车辆
 */

public class FindTaxiRequest extends BaseEntity {

    @SerializedName("Longitude")
    private double mLongitude; // 当前位置经度参数

    @SerializedName("Latitude")
    private double mLatitude; // 当前位置纬度参数

    @SerializedName("Distance")
    private int mDistance; // 搜索距离

    @SerializedName("PlatformID")
    private int mPlatformID; // 平台标识

    /**
     * Coordinate type of the position above; it stays 0 unless setInputMap is called.
     */
    @SerializedName("InputMap")
    private int mInputMap = 0; // 坐标类型

    /**
     * Returns the stored int radius widened to double, while setDistance accepts only an int, so a
     * value such as 1500 comes back as 1500.0.
     */
    public double getDistance() {
        return mDistance;
    }

    public int getInputMap() {
        return mInputMap;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public int getPlatformID() {
        return mPlatformID;
    }

    public void setDistance(int distance) {
        mDistance = distance;
    }

    public void setInputMap(int inputMap) {
        mInputMap = inputMap;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }

    @Override
    public String toString() {
        return "FindTaxiRequest{" +
                "mLongitude=" + mLongitude +
                ", mLatitude=" + mLatitude +
                ", mDistance=" + mDistance +
                ", mPlatformID=" + mPlatformID +
                ", mInputMap=" + mInputMap +
                '}';
    }
}

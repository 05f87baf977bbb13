/*
 * Describes one reported vehicle position, filled by Gson from the matching keys: a raw
 * longitude/latitude pair, a second GD pair, height, speed, direction and report time. It serves
 * as an element of route lists such as the one in FinishOrderKMResponse. Only getGpsTime does any
 * work; every other accessor reads or writes its field directly.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;

/**
 * Description:   获取车辆运行轨迹，应答类
 */
public class GetCarGpsResponse extends BaseEntity {

    @SerializedName("Lon")
    private double mLon;

    @SerializedName("Lat")
    private double mLat;

    /**
     * Kept apart from mLon and mLat, and the two pairs are never converted into each other here,
     * so callers must pick the pair that matches their map.
     */
    @SerializedName("GDLon")
    private double mGDLon;

    @SerializedName("GDLat")
    private double mGDLat;

    @SerializedName("Height")
    private double mHeight;

    @SerializedName("GPSSpeed")
    private float mGPSSpeed;

    @SerializedName("Direction")
    private float mDirection;

    /**
     * Stored as the raw text received, and toString prints this raw form.
     */
    @SerializedName("GpsTime")
    private String mGpsTime;

    /**
     * 高德经度
     */
    public double getGDLon() {
        return mGDLon;
    }

    /**
     * 高德纬度
     */
    public double getGDLat() {
        return mGDLat;
    }

    /**
     * GPS经度
     */
    public double getLon() {
        return mLon;
    }

    /**
     * GPS纬度
     */
    public double getLat() {
        return mLat;
    }

    /**
     * GPS上报时间
     */
    public String getGpsTime() {
        // Passes the raw text through DecimalFormatUtil.formatDate on each call, so the result can
        // differ from what setGpsTime stored, and feeding it back through setGpsTime stores the
        // formatted text instead.
        return DecimalFormatUtil.formatDate(mGpsTime);
    }

    public float getGPSSpeed() {
        return mGPSSpeed;
    }

    public float getDirection() {
        return mDirection;
    }

    public double getHeight() {
        return mHeight;
    }

    public void setGDLat(double GDLat) {
        this.mGDLat = GDLat;
    }

    public void setGDLon(double GDLon) {
        this.mGDLon = GDLon;
    }

    public void setLon(double Lon) {
        this.mLon = Lon;
    }

    public void setLat(double Lat) {
        this.mLat = Lat;
    }

    public void setGpsTime(String mGpsTime) {
        this.mGpsTime = mGpsTime;
    }

    public void setDirection(float direction) {
        mDirection = direction;
    }

    public void setGPSSpeed(float GPSSpeed) {
        this.mGPSSpeed = GPSSpeed;
    }

    public void setHeight(double mHeight) {
        this.mHeight = mHeight;
    }

    @Override
    public String toString() {
        return "GetCarGpsResponse{" +
                "mLon=" + mLon +
                ", mLat=" + mLat +
                ", mGDLon=" + mGDLon +
                ", mGDLat=" + mGDLat +
                ", mHeight=" + mHeight +
                ", mGPSSpeed=" + mGPSSpeed +
                ", mDirection=" + mDirection +
                ", mGpsTime='" + mGpsTime + '\'' +
                '}';
    }
}

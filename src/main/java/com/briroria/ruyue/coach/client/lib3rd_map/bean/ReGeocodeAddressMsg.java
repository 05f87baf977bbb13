/*
 * Result of a coordinate lookup as filled by MapUtils: the queried coordinates, the address text
 * built from the chosen place, and that place's city code. It is a plain mutable holder with no
 * checks.
 */
package com.briroria.ruyue.coach.client.lib3rd_map.bean;

/**
 * The address found for a point.
 */
public class ReGeocodeAddressMsg {
    private double mLatitude;
    private double mLongitude;
    /**
     * The place's AdName plus its snippet, ending in "附近" when it came from the wider second
     * search.
     */
    private String mAddress;
    private String mCityCode;

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public String getCityCode() {
        return mCityCode;
    }

    public void setCityCode(String cityCode) {
        this.mCityCode = cityCode;
    }
}

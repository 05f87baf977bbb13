/*
 * Request body that carries a longitude and latitude pair plus a map type number. Until both
 * coordinate setters run, the request reports 0.0, 0.0 as its position.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class GetOilStationsRequest extends BaseEntity {

    @SerializedName("Longitude") private double mLongitude;
    @SerializedName("Latitude") private double mLatitude;
    /**
     * The JSON key is lower-case mapType, unlike the capitalised Longitude and Latitude keys.
     * Changing this string changes the key that is sent.
     */
    @SerializedName("mapType") private int mMapType;

    {
        // The map type starts at 1, while the coordinates keep the double default of 0.0.
        mMapType = 1;
    }

    /**
     * Get the Longitude.
     * @return Longitude
     */
    public double getLongitude() {
        return mLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public int getMapType() {
        return mMapType;
    }

    /**
     * Set the Longitude.
     *
     * @param longitude .
     */
    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setMapType(int mapType) {
        mMapType = mapType;
    }

    @Override
    public String toString() {
        return "GetOilStationsRequest{" +
                "mMapType=" + mMapType +
                ", mLongitude=" + mLongitude +
                ", mLatitude=" + mLatitude +
                '}';
    }
}

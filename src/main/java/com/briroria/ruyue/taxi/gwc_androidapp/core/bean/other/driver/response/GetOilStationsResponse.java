/*
 * Describes a single fuel station as parsed from server data, holding its name, address,
 * coordinates and a distance that stays text. The fields are plain holders, and the class
 * overrides no toString, so logging it uses the inherited form.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class GetOilStationsResponse extends BaseEntity {
    /**
     * The distance is kept as the server's string, with no numeric parsing or unit handling here.
     */
    @SerializedName("Distance")
    private String mDistance;
    /**
     * Both coordinates are doubles that read 0.0 when absent, which a map caller could mistake for
     * a real position.
     */
    @SerializedName("StationLatitude")
    private double mStationLatitude;
    @SerializedName("StationLongitude")
    private double mStationLongitude;
    @SerializedName("StationName")
    private String mStationName;
    @SerializedName("StationAddress")
    private String mStationAddress;

    public String getDistance() {
        return mDistance;
    }

    public String getStationAddress() {
        return mStationAddress;
    }

    public double getStationLatitude() {
        return mStationLatitude;
    }

    public double getStationLongitude() {
        return mStationLongitude;
    }

    public String getStationName() {
        return mStationName;
    }

    public void setDistance(String Distance) {
        mDistance = Distance;
    }

    public void setStationAddress(String StationAddress) {
        mStationAddress = StationAddress;
    }

    public void setStationLatitude(double StationLatitude) {
        mStationLatitude = StationLatitude;
    }

    public void setStationLongitude(double StationLongitude) {
        mStationLongitude = StationLongitude;
    }

    public void setStationName(String StationName) {
        mStationName = StationName;
    }
}

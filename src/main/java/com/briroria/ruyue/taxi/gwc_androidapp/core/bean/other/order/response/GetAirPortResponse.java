/*
 * Holds one airport record filled by Gson: an integer ID, a name, an address and two separate
 * coordinate pairs, GDLon/GDLat and Longitude/Latitude, which this class never converts between.
 * It also carries a flight number that only a caller sets, and implements Serializable with a
 * fixed serialVersionUID.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

public class GetAirPortResponse extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -3694813778090342190L;
    @SerializedName("ID")
    private int mID;

    @SerializedName("AirPortName")
    private String mAirPortName;

    @SerializedName("AirPortAddress")
    private String mAirPortAddress;

    /**
     * Each coordinate field is an independent double that defaults to 0.0 when its key is missing,
     * so an absent pair reads as 0, 0.
     */
    @SerializedName("GDLon")
    private double mGDLon;

    @SerializedName("GDLat")
    private double mGDLat;

    @SerializedName("Longitude")
    private double mLongitude;

    @SerializedName("Latitude")
    private double mLatitude;

    private String mFlightNumber = "";

    public String getAirPortAddress() {
        return mAirPortAddress;
    }

    public String getAirPortName() {
        return mAirPortName;
    }

    public String getFlightNumber() {
        return mFlightNumber;
    }

    public double getGDLat() {
        return mGDLat;
    }

    public double getGDLon() {
        return mGDLon;
    }

    public int getID() {
        return mID;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setAirPortAddress(String airPortAddress) {
        mAirPortAddress = airPortAddress;
    }

    public void setAirPortName(String airPortName) {
        mAirPortName = airPortName;
    }

    public void setFlightNumber(String flightNumber) {
        mFlightNumber = flightNumber;
    }

    public void setGDLat(double GDLat) {
        mGDLat = GDLat;
    }

    public void setGDLon(double GDLon) {
        mGDLon = GDLon;
    }

    public void setID(int ID) {
        mID = ID;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    @Override
    public String toString() {
        // Also prints mFlightNumber, so the output covers the caller-set field alongside the
        // parsed ones.
        return "GetAirPortResponse{" +
                "mID=" + mID +
                ", mAirPortName='" + mAirPortName + '\'' +
                ", mAirPortAddress='" + mAirPortAddress + '\'' +
                ", mGDLon=" + mGDLon +
                ", mGDLat=" + mGDLat +
                ", mLongitude=" + mLongitude +
                ", mLatitude=" + mLatitude +
                ", mFlightNumber='" + mFlightNumber + '\'' +
                '}';
    }
}

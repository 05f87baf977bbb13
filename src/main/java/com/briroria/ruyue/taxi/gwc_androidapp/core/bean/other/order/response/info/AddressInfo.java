/*
 * Holds one address as text plus a longitude/latitude pair, read from the Address, GdLon and GdLat
 * keys of a server reply. The coordinates are doubles that stay 0.0 when their keys are missing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class AddressInfo extends BaseEntity {

    @SerializedName("Address")
    private String mAddress;//详细地址
    /**
     * Longitude and latitude are separate fields under the keys GdLon and GdLat, so swapping them
     * in a setter call would move the point.
     */
    @SerializedName("GdLon")
    private double mGdLon;//高德经度
    @SerializedName("GdLat")
    private double mGdLat;//高德纬度

    public String getAddress() {
        return mAddress;
    }

    public double getGdLat() {
        return mGdLat;
    }

    public double getGdLon() {
        return mGdLon;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setGdLat(double gdLat) {
        mGdLat = gdLat;
    }

    public void setGdLon(double gdLon) {
        mGdLon = gdLon;
    }

    @Override
    public String toString() {
        return "AddressInfo{" +
                "mAddress='" + mAddress + '\'' +
                ", mGdLon=" + mGdLon +
                ", mGdLat=" + mGdLat +
                '}';
    }
}

/*
 * Holds the server-supplied tuning values the driver app reads for its timers and location
 * sampling, and is filled by Gson through the @SerializedName keys. Every field starts with a
 * built-in value, so a getter still returns a usable number when the parsed data leaves that key
 * out. The two location interval fields carry no key annotation, which keeps them on their
 * built-in values unless a setter changes them.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

public class GetConfigurationParameterResponse extends BaseEntity implements Serializable {
    /**
     * Fixed so that a serialized copy stays readable as long as the field layout stays compatible.
     */
    private static final long serialVersionUID = 4741865268200742718L;

    /**
     * Each initializer below takes effect when the object is constructed, and a parsed key or a
     * setter call later overwrites it.
     */
    @SerializedName("QueryDateInformation")
    private int mQueryDateInformation = 1800000;
    @SerializedName("QueryOrderCountAccessible")
    private int mQueryOrderCountAccessible = 300000;
    @SerializedName("GpsIntervalUnBegin")
    private int mGpsIntervalUnBegin = 15000;
    @SerializedName("GpsIntervalBegun")
    private int mGpsIntervalBegun = 15000;
    @SerializedName("UpdateFee")
    private int mUpdateFee = 30000;
    /**
     * The only fractional setting, kept as a float, while all the others are plain ints.
     */
    @SerializedName("MinEffectSpeed")
    private float mMinEffectSpeed = 2.0F;

    private int mLocationIntervalUnBegin = 10000;
    private int mLocationIntervalBegun = 2000;

    public int getGpsIntervalBegun() {
        return mGpsIntervalBegun;
    }

    public int getGpsIntervalUnBegin() {
        return mGpsIntervalUnBegin;
    }

    public int getLocationIntervalBegun() {
        return mLocationIntervalBegun;
    }

    public int getLocationIntervalUnBegin() {
        return mLocationIntervalUnBegin;
    }

    public float getMinEffectSpeed() {
        return mMinEffectSpeed;
    }

    public int getQueryDateInformation() {
        return mQueryDateInformation;
    }

    public int getQueryOrderCountAccessible() {
        return mQueryOrderCountAccessible;
    }

    public int getUpdateFee() {
        return mUpdateFee;
    }

    /**
     * Setters store the value exactly as given, with no range check, so a zero or negative
     * interval passes straight through to callers.
     */
    public void setGpsIntervalBegun(int GpsIntervalBegun) {
        mGpsIntervalBegun = GpsIntervalBegun;
    }

    public void setGpsIntervalUnBegin(int GpsIntervalUnBegin) {
        mGpsIntervalUnBegin = GpsIntervalUnBegin;
    }

    public void setLocationIntervalBegun(int LocationIntervalBegun) {
        mLocationIntervalBegun = LocationIntervalBegun;
    }

    public void setLocationIntervalUnBegin(int LocationIntervalUnBegin) {
        mLocationIntervalUnBegin = LocationIntervalUnBegin;
    }

    public void setMinEffectSpeed(float MinEffectSpeed) {
        mMinEffectSpeed = MinEffectSpeed;
    }

    public void setQueryDateInformation(int QueryDateInformation) {
        mQueryDateInformation = QueryDateInformation;
    }

    public void setQueryOrderCountAccessible(int QueryOrderCountAccessible) {
        mQueryOrderCountAccessible = QueryOrderCountAccessible;
    }

    public void setUpdateFee(int UpdateFee) {
        mUpdateFee = UpdateFee;
    }

    @Override
    public String toString() {
        // Prints the raw field values, which helps when logging what the server actually sent.
        return "GetConfigurationParameterResponse{" +
                "mQueryDateInformation=" + mQueryDateInformation +
                ", mQueryOrderCountAccessible=" + mQueryOrderCountAccessible +
                ", mGpsIntervalUnBegin=" + mGpsIntervalUnBegin +
                ", mGpsIntervalBegun=" + mGpsIntervalBegun +
                ", mUpdateFee=" + mUpdateFee +
                ", mMinEffectSpeed=" + mMinEffectSpeed +
                ", mLocationIntervalUnBegin=" + mLocationIntervalUnBegin +
                ", mLocationIntervalBegun=" + mLocationIntervalBegun +
                '}';
    }
}

/*
 * Holds a fixed-vehicle price entry read from JSON: organization, taxi type and model names, and
 * three float prices. Unlike FixedCarModel, its name getters return stored values as they are,
 * with no "--" substitute.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * @desc :固定车辆价格信息
 */

public class FixedPriceModel extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -8740777445282245740L;
    /**
     * The string fields have no initial value, so callers must handle null for any of these keys
     * missing from the JSON.
     */
    @SerializedName("OrganizationName")
    private String mOrganizationName;

    @SerializedName("TaxiTypeName")
    private String mTaxiTypeName;

    @SerializedName("TaxiModelShowName")
    private String mTaxiModelShowName;

    /**
     * The three price fields are primitive floats, so an absent key leaves 0 rather than null.
     * Values are returned unrounded, and any formatting falls to the caller.
     */
    @SerializedName("StartPrice")
    private float mStartPrice;

    @SerializedName("KmPrice")
    private float mKmPrice;

    @SerializedName("TimePrice")
    private float mTimePrice;


    public float getKmPrice() {
        return mKmPrice;
    }

    public String getOrganizationName() {
        return mOrganizationName;
    }

    public float getStartPrice() {
        return mStartPrice;
    }

    public String getTaxiModelShowName() {
        return mTaxiModelShowName;
    }

    public String getTaxiTypeName() {
        return mTaxiTypeName;
    }

    public float getTimePrice() {
        return mTimePrice;
    }

    public void setKmPrice(float kmPrice) {
        mKmPrice = kmPrice;
    }

    public void setOrganizationName(String organizationName) {
        mOrganizationName = organizationName;
    }

    public void setStartPrice(float startPrice) {
        mStartPrice = startPrice;
    }

    public void setTaxiModelShowName(String taxiModelShowName) {
        mTaxiModelShowName = taxiModelShowName;
    }

    public void setTaxiTypeName(String taxiTypeName) {
        mTaxiTypeName = taxiTypeName;
    }

    public void setTimePrice(float timePrice) {
        mTimePrice = timePrice;
    }

    @Override
    public String toString() {
        return "FixedPriceModel{" +
                "mOrganizationName='" + mOrganizationName + '\'' +
                ", mTaxiTypeName='" + mTaxiTypeName + '\'' +
                ", mTaxiModelShowName='" + mTaxiModelShowName + '\'' +
                ", mStartPrice=" + mStartPrice +
                ", mKmPrice=" + mKmPrice +
                ", mTimePrice=" + mTimePrice +
                '}';
    }
}

/*
 * Holds the taxi type and model display names for a fixed-vehicle car class. Its getters
 * substitute "--" for an empty value, so callers get "--" in place of a blank.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * @className: com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info
 * @desc : 固定车辆的车类信息
 */

public class FixedCarModel extends BaseEntity implements Serializable {

    /**
     * Both fields start as "", so a key missing from the JSON also ends in the "--" fallback.
     */
    @SerializedName("TaxiTypeName")
    private String mTaxiTypeName = "";

    @SerializedName("TaxiModelShowName")
    private String mTaxiModelShowName = "";

    /**
     * Returns "--" when the stored name is empty as judged by NullPointUtils.isEmpty, for example
     * after setTaxiModelShowName("").
     */
    public String getTaxiModelShowName() {
        if (NullPointUtils.isEmpty(mTaxiModelShowName)){
            return "--";
        }
        return mTaxiModelShowName;
    }

    public String getTaxiTypeName() {
        if (NullPointUtils.isEmpty(mTaxiTypeName)){
            return "--";
        }
        return mTaxiTypeName;
    }

    public void setTaxiModelShowName(String taxiModelShowName) {
        mTaxiModelShowName = taxiModelShowName;
    }

    public void setTaxiTypeName(String taxiTypeName) {
        mTaxiTypeName = taxiTypeName;
    }

    @Override
    public String toString() {
        return "FixedCarModel{" +
                "mTaxiTypeName='" + mTaxiTypeName + '\'' +
                ", mTaxiModelShowName='" + mTaxiModelShowName + '\'' +
                '}';
    }
}

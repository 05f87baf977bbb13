/*
 * Holds a fixed vehicle's car-class name read from the TaxiModelName JSON key, returned unchanged.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * @desc : 固定车辆车类信息
 */

public class TaxiModelInfo extends BaseEntity {

    /**
     * Has no default, so it is null when the key is absent, and there is no "--" fallback here.
     */
    @SerializedName("TaxiModelName")
    private String mTaxiModelName;

    public String getTaxiModelName() {
        return mTaxiModelName;
    }

    public void setTaxiModelName(String taxiModelName) {
        mTaxiModelName = taxiModelName;
    }

    @Override
    public String toString() {
        return "TaxiModelInfo{" +
                "mTaxiModelName='" + mTaxiModelName + '\'' +
                '}';
    }
}

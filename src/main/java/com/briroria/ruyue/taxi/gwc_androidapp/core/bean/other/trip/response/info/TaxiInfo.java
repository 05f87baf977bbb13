/*
 * Holds a fixed vehicle's plate number read from the PlateNo JSON key.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * @desc : 固定车辆信息
 */

public class TaxiInfo extends BaseEntity {

    /**
     * Has no default, so it is null when the key is absent.
     */
    @SerializedName("PlateNo")
    private String mPlateNo;

    public String getPlateNo() {
        return mPlateNo;
    }

    public void setPlateNo(String plateNo) {
        mPlateNo = plateNo;
    }

    @Override
    public String toString() {
        return "TaxiInfo{" +
                "mPlateNo='" + mPlateNo + '\'' +
                '}';
    }
}

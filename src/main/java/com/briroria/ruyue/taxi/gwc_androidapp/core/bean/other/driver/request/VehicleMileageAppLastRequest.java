/*
 * Asks for a vehicle's driving mileage by plate number, sent under the JSON key PlateNo, which is
 * its only field.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <B>获取车上行驶里程请求体</B><br>
 **/
@SuppressWarnings("unused")
public class VehicleMileageAppLastRequest extends BaseEntity {
    /**
     * 车牌号
     */
    @SerializedName("PlateNo")
    private String mPlateNo;

    public String getPlateNo() {
        return mPlateNo;
    }

    /**
     * The plate is stored without any format check.
     */
    public void setPlateNo(String plateNo) {
        mPlateNo = plateNo;
    }

    @Override
    public String toString() {
        return "VehicleMileageAppLastRequest{" +
            "mPlateNo='" + mPlateNo + '\'' +
            '}';
    }
}

/*
 * Request body that holds just a plate number under the PlateNo key. It extends BaseEntity rather
 * than BaseRequest, and the plate is null until setPlateNo runs.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class GetOrderCountRequest extends BaseEntity {

    @SerializedName("PlateNo") private String mPlateNo;

    /**
     * Get the PlateNo.
     * @return PlateNo
     */
    public String getPlateNo(){
        return this.mPlateNo;
    }

    /**
     * Set the PlateNo.
     * @param plateNo.
     */
    public void setPlateNo(String plateNo){
        this.mPlateNo = plateNo;
    }

    @Override
    public String toString() {
        return "GetOrderCountRequest{" +
                "mPlateNo='" + mPlateNo + '\'' +
                '}';
    }
}

/*
 * Request body that holds only a plate number under the JSON key PlateNo, with everything else
 * inherited from BaseRequest. The plate stays null until setPlateNo runs.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.BaseRequest;

public class DriverOnDutyRequest extends BaseRequest {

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
        // Does not append super.toString(), so the inherited BaseRequest fields never appear in
        // this text.
        return "DriverOnDutyRequest{" +
                "mPlateNo='" + mPlateNo + '\'' +
                '}';
    }
}

/*
 * Request body that carries a plate number and an order number under the JSON keys PlateNo and
 * OrderNo, on top of whatever BaseRequest holds. Both strings stay null until they are set.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.BaseRequest;

public class DriverDutyStartRequest extends BaseRequest {

    @SerializedName("PlateNo") private String mPlateNo;
    @SerializedName("OrderNo") private String mOrderNo;

    /**
    * Get the PlateNo.
    * @return PlateNo
    */
    public String getPlateNo(){
        return this.mPlateNo;
    }

    /**
    * Get the OrderNo.
    * @return OrderNo
    */
    public String getOrderNo(){
        return this.mOrderNo;
    }

     /**
    * Set the PlateNo.
    * @param plateNo.
    */
    public void setPlateNo(String plateNo){
        this.mPlateNo = plateNo;
    }

    /**
    * Set the OrderNo.
    * @param orderNo.
    */
    public void setOrderNo(String orderNo){
        this.mOrderNo = orderNo;
    }

    @Override
    public String toString() {
        // Appends super.toString() after the closing brace, so the log text also shows the
        // BaseRequest part. For example, with only the plate set to A1 it reads
        // DriverDutyStartRequest{mPlateNo='A1', mOrderNo='null'} followed by the parent's text.
        return "DriverDutyStartRequest{" +
                "mPlateNo='" + mPlateNo + '\'' +
                ", mOrderNo='" + mOrderNo + '\'' +
                "} " + super.toString();
    }
}

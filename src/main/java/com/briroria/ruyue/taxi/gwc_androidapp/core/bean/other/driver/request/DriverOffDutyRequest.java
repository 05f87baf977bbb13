package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.BaseRequest;

/**
 * Off-duty report for one car. The base fields come from BaseRequest, and every field declared
 * here stays null until set.
 */
public class DriverOffDutyRequest extends BaseRequest {

    @SerializedName("PlateNo") private String mPlateNo;
    /**
     * ResidualOil, CarCondition and Mileage are Strings, so Gson writes them as JSON strings, not
     * numbers. Any units or number format are up to the caller.
     */
    @SerializedName("ResidualOil") private String mResidualOil;
    @SerializedName("CarCondition") private String mCarCondition;
    @SerializedName("Mileage") private String mMileage;

    /**
    * Get the PlateNo.
    * @return PlateNo
    */
    public String getPlateNo(){
        return this.mPlateNo;
    }

    /**
    * Get the ResidualOil.
    * @return ResidualOil
    */
    public String getResidualOil(){
        return this.mResidualOil;
    }

    /**
    * Get the CarCondition.
    * @return CarCondition
    */
    public String getCarCondition(){
        return this.mCarCondition;
    }

    /**
    * Get the Mileage.
    * @return Mileage
    */
    public String getMileage(){
        return this.mMileage;
    }

     /**
    * Set the PlateNo.
    * @param plateNo.
    */
    public void setPlateNo(String plateNo){
        this.mPlateNo = plateNo;
    }

    /**
    * Set the ResidualOil.
    * @param residualOil.
    */
    public void setResidualOil(String residualOil){
        this.mResidualOil = residualOil;
    }

    /**
    * Set the CarCondition.
    * @param carCondition.
    */
    public void setCarCondition(String carCondition){
        this.mCarCondition = carCondition;
    }

    /**
    * Set the Mileage.
    * @param mileage.
    */
    public void setMileage(String mileage){
        this.mMileage = mileage;
    }

    @Override
    public String toString() {
        // Unlike DriverDutyStartRequest, this toString does not append super.toString(), so
        // BaseRequest fields are absent from it.
        return "DriverOffDutyRequest{" +
                "mPlateNo='" + mPlateNo + '\'' +
                ", mResidualOil='" + mResidualOil + '\'' +
                ", mCarCondition='" + mCarCondition + '\'' +
                ", mMileage='" + mMileage + '\'' +
                '}';
    }
}

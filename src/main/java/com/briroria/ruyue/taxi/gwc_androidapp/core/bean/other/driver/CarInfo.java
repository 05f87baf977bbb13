/*
 * Holds one vehicle's plate number, brand, colour text, passenger number and model as strings,
 * each mapped to a capitalised JSON key through Gson's @SerializedName, plus a selection flag.
 * Each mapped string starts out empty, and the getters and setters read and write the fields
 * directly without checks.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class CarInfo extends BaseEntity {

    @SerializedName("PlateNo")
    private String mPlateNo;
    @SerializedName("TaxiBrandName")
    private String mTaxiBrandName;
    @SerializedName("ColorDisplay")
    private String mColorDisplay;
    @SerializedName("PassengerNumber")
    private String mPassengerNumber;
    @SerializedName("TaxiModelName")
    private String mTaxiModelName;

    private boolean mIsSelect;

    {
        // Every mapped string starts as "", so getters on a fresh instance return an empty string
        // rather than null. The setters do no checks, so passing null puts null back.
        mPlateNo = "";
        mTaxiBrandName = "";
        mColorDisplay = "";
        mPassengerNumber = "";
        mTaxiModelName = "";
    }

    public String getColorDisplay() {
        return mColorDisplay;
    }

    public boolean getIsSelect() {
        return mIsSelect;
    }

    public String getPassengerNumber() {
        return mPassengerNumber;
    }

    public String getPlateNo() {
        return mPlateNo;
    }

    public String getTaxiBrandName() {
        return mTaxiBrandName;
    }

    public String getTaxiModelName() {
        return mTaxiModelName;
    }

    public void setColorDisplay(String colorDisplay) {
        this.mColorDisplay = colorDisplay;
    }

    public void setIsSelect(boolean isSelect) {
        this.mIsSelect = isSelect;
    }

    public void setPassengerNumber(String passengerNumber) {
        this.mPassengerNumber = passengerNumber;
    }

    public void setPlateNo(String plateNo) {
        this.mPlateNo = plateNo;
    }

    public void setTaxiBrandName(String taxiBrandName) {
        this.mTaxiBrandName = taxiBrandName;
    }

    public void setTaxiModelName(String taxiModelName) {
        this.mTaxiModelName = taxiModelName;
    }

    @Override
    public String toString() {
        return "CarInfo{" +
                "mPlateNo='" + mPlateNo + '\'' +
                ", mTaxiBrandName='" + mTaxiBrandName + '\'' +
                ", mColorDisplay='" + mColorDisplay + '\'' +
                ", mPassengerNumber='" + mPassengerNumber + '\'' +
                ", mTaxiModelName='" + mTaxiModelName + '\'' +
                ", mIsSelect=" + mIsSelect +
                '}';
    }
}

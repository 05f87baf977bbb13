/*
 * Carries one offered car as read from JSON by Gson: a numeric ID plus plate, model, type, fee and
 * distance kept as strings. Equality and hashing compare all six fields, so two entries that
 * differ only in fee or distance are distinct.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.bean;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class UnitCar extends BaseEntity {

    // ID
    @SerializedName("ID")
    private int mID;

    // 车牌号码
    @SerializedName("PlateNo")
    private String mPlateNo;

    // 车型
    @SerializedName("TaxiModelName")
    private String mTaxiModelName;

    // 车类型
    @SerializedName("TaxiTypeName")
    private String mTaxiTypeName;

    // 费用
    @SerializedName("Fee")
    private String mPrice;

    // 距离
    @SerializedName("Distance")
    private String mDistance;

    public UnitCar() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class match, so a subclass instance never equals a UnitCar.
        if (o == null || UnitCar.class != o.getClass()) {
            return false;
        }

        UnitCar unitCar = (UnitCar) o;

        // The int ID is compared first with == since it cannot be null; the string fields follow
        // with null-aware equals.
        if (mID != unitCar.mID) {
            return false;
        }
        if (mPlateNo != null ? !mPlateNo.equals(unitCar.mPlateNo) : unitCar.mPlateNo != null) {
            return false;
        }
        if (mTaxiModelName != null ? !mTaxiModelName.equals(unitCar.mTaxiModelName) : unitCar.mTaxiModelName != null) {
            return false;
        }
        if (mTaxiTypeName != null ? !mTaxiTypeName.equals(unitCar.mTaxiTypeName) : unitCar.mTaxiTypeName != null) {
            return false;
        }
        if (mPrice != null ? !mPrice.equals(unitCar.mPrice) : unitCar.mPrice != null) {
            return false;
        }
        // The last field decides the result directly: true when both are null or the strings are
        // equal.
        return mDistance != null ? mDistance.equals(unitCar.mDistance) : unitCar.mDistance == null;
    }

    public String getDistance() {
        return mDistance;
    }

    public int getID() {
        return mID;
    }

    public String getPlateNo() {
        return mPlateNo;
    }

    /**
     * The fee is kept as the text received, so any arithmetic on it must parse it first.
     */
    public String getPrice() {
        return mPrice;
    }

    public String getTaxiModelName() {
        return mTaxiModelName;
    }

    public String getTaxiTypeName() {
        return mTaxiTypeName;
    }

    @Override
    public int hashCode() {
        // Starts from the raw ID and folds in each string field as 31 * result plus its hash, with
        // null counting as 0. Example: ID 5 with every string null gives 5 * 31^5 = 143145755;
        // with real string hashes the products wrap around in int arithmetic, which still yields a
        // consistent hash.
        int result = mID;
        result = 31 * result + (mPlateNo != null ? mPlateNo.hashCode() : 0);
        result = 31 * result + (mTaxiModelName != null ? mTaxiModelName.hashCode() : 0);
        result = 31 * result + (mTaxiTypeName != null ? mTaxiTypeName.hashCode() : 0);
        result = 31 * result + (mPrice != null ? mPrice.hashCode() : 0);
        result = 31 * result + (mDistance != null ? mDistance.hashCode() : 0);
        return result;
    }

    public void setDistance(String distance) {
        mDistance = distance;
    }

    public void setID(int ID) {
        mID = ID;
    }

    public void setPlateNo(String plateNo) {
        mPlateNo = plateNo;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public void setTaxiModelName(String taxiModelName) {
        mTaxiModelName = taxiModelName;
    }

    public void setTaxiTypeName(String taxiTypeName) {
        mTaxiTypeName = taxiTypeName;
    }

    @Override
    public String toString() {
        return "UnitCar{" +
                "mID=" + mID +
                ", mPlateNo='" + mPlateNo + '\'' +
                ", mTaxiModelName='" + mTaxiModelName + '\'' +
                ", mTaxiTypeName='" + mTaxiTypeName + '\'' +
                ", mPrice='" + mPrice + '\'' +
                ", mDistance='" + mDistance + '\'' +
                '}';
    }

}

/*
 * Holds a free-market vehicle listing read from JSON: organization, taxi type and model names, a
 * gearbox code, an average daily price and a list of rent days. Most getters return stored values.
 * getStrGearbox turns the gearbox code into a label, and the two name getters put "--" in place of
 * an empty name.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.coach.client.lib_utils.other.EqualsUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @desc : 自由市场车辆信息
 */

public class SelfInfoModel extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 4471185216087137198L;

    @SerializedName("OrganizationName")
    private String mOrganizationName;

    @SerializedName("TaxiTypeName")
    private String mTaxiTypeName = "";

    @SerializedName("TaxiModelShowName")
    private String mTaxiModelShowName = "";

    /**
     * An integer code read from Gearbox. Only 1 and 2 have labels in getStrGearbox, and an absent
     * key leaves 0.
     */
    @SerializedName("Gearbox")
    private int mGearbox;

    /**
     * A primitive float, so an absent AveDayPrice reads as 0 and is returned unformatted.
     */
    @SerializedName("AveDayPrice")
    private float mAveDayPrice;

    /**
     * Starts as an empty list, so an absent key yields no rent days instead of null. The getter
     * returns this same list reference, so changes made to it by a caller show up in this object.
     */
    @SerializedName("RentDays")
    private ArrayList<String> mRentDays = new ArrayList<>();

    public float getAveDayPrice() {
        return mAveDayPrice;
    }

    public int getGearbox() {
        return mGearbox;
    }

    public String getOrganizationName() {
        return mOrganizationName;
    }

    public ArrayList<String> getRentDays() {
        return mRentDays;
    }

    /**
     * Compares the boxed gearbox value with 1 and 2 through EqualsUtils.equals. A value of 1 gives
     * "自动档" and 2 gives "手动档". Any other code, such as 0 for an absent key, gives "".
     */
    public String getStrGearbox(){
        if (EqualsUtils.equals(Integer.valueOf(mGearbox),Integer.valueOf(1))){
            return "自动档";
        }else if (EqualsUtils.equals(Integer.valueOf(mGearbox),Integer.valueOf(2))){
            return "手动档";
        }
        return "";
    }

    /**
     * Returns "--" when the stored name is empty; both name fields start as "", so an absent key
     * lands here too.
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

    public void setAveDayPrice(float aveDayPrice) {
        mAveDayPrice = aveDayPrice;
    }

    public void setGearbox(int gearbox) {
        mGearbox = gearbox;
    }

    public void setOrganizationName(String organizationName) {
        mOrganizationName = organizationName;
    }

    public void setRentDays(ArrayList<String> rentDays) {
        mRentDays = rentDays;
    }

    public void setTaxiModelShowName(String taxiModelShowName) {
        mTaxiModelShowName = taxiModelShowName;
    }

    public void setTaxiTypeName(String taxiTypeName) {
        mTaxiTypeName = taxiTypeName;
    }

    @Override
    public String toString() {
        return "SelfInfoModel{" +
                "mOrganizationName='" + mOrganizationName + '\'' +
                ", mTaxiTypeName='" + mTaxiTypeName + '\'' +
                ", mTaxiModelShowName='" + mTaxiModelShowName + '\'' +
                ", mGearbox=" + mGearbox +
                ", mAveDayPrice=" + mAveDayPrice +
                ", mRentDays=" + mRentDays +
                '}';
    }
}

/*
 * Holds the taxi type and model display names nested under the FixedPriceRull key of
 * RentDetailModel, with the same "--" fallback as FixedCarModel.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

public class FixedPriceRull extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -5170783132871093537L;

    @SerializedName("TaxiTypeName")
    private String mTaxiTypeName = "";

    @SerializedName("TaxiModelShowName")
    private String mTaxiModelShowName = "";

    /**
     * Gives "--" for an empty name. The fields start as "", so an absent key also yields "--",
     * while any non-empty value is returned unchanged.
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

    public void setTaxiModelShowName(String taxiModelShowName) {
        mTaxiModelShowName = taxiModelShowName;
    }

    public void setTaxiTypeName(String taxiTypeName) {
        mTaxiTypeName = taxiTypeName;
    }

    @Override
    public String toString() {
        return "FixedPriceRull{" +
                "mTaxiTypeName='" + mTaxiTypeName + '\'' +
                ", mTaxiModelShowName='" + mTaxiModelShowName + '\'' +
                '}';
    }
}

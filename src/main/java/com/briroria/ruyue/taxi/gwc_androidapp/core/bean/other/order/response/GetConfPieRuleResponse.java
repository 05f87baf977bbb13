/*
 * Holds, for one taxi type ID, two int settings read by Gson whose field comments concern advance
 * booking for two kinds of order. Each value defaults to 0 when its key is missing, and nothing
 * here limits it to 0 or 1.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

public class GetConfPieRuleResponse extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 7545686443847451621L;
    /**
     * 车辆类型ID
     */
    @SerializedName("TaxiTypeID")
    private int mTaxiTypeID;

    /**
     * 叫车是否提前预定
     */
    @SerializedName("BOrderAdvanceReservation")
    private int mBOrderAdvanceReservation;

    /**
     * 报班是否提前预定
     */
    @SerializedName("RentOrderAdvanceReservation")
    private int mRentOrderAdvanceReservation;

    /**
     * Returns the raw int; no constant or check here gives particular values a meaning, so callers
     * interpret it.
     */
    public int getBOrderAdvanceReservation() {
        return mBOrderAdvanceReservation;
    }

    public int getRentOrderAdvanceReservation() {
        return mRentOrderAdvanceReservation;
    }

    public int getTaxiTypeID() {
        return mTaxiTypeID;
    }

    public void setBOrderAdvanceReservation(int BOrderAdvanceReservation) {
        mBOrderAdvanceReservation = BOrderAdvanceReservation;
    }

    public void setRentOrderAdvanceReservation(int rentOrderAdvanceReservation) {
        mRentOrderAdvanceReservation = rentOrderAdvanceReservation;
    }

    public void setTaxiTypeID(int taxiTypeID) {
        mTaxiTypeID = taxiTypeID;
    }

    @Override
    public String toString() {
        // Prints all three ints as plain numbers with their m-prefixed field names.
        return "GetConfPieRuleResponse{" +
                "mTaxiTypeID=" + mTaxiTypeID +
                ", mBOrderAdvanceReservation=" + mBOrderAdvanceReservation +
                ", mRentOrderAdvanceReservation=" + mRentOrderAdvanceReservation +
                '}';
    }
}

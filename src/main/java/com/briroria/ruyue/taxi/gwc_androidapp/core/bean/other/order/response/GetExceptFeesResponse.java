/*
 * Holds a fare estimate for one taxi type, filled by Gson: an original total, an expected amount,
 * a total discount and a map of named fee lines. Because the map field is declared as
 * LinkedHashMap, Gson builds that type, and iteration follows the order the keys appear in the
 * DicDetail object. The class doesn't check that the totals agree with the per-line prices.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class GetExceptFeesResponse extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 4159427553862706408L;
    @SerializedName("TaxiTypeID")
    private int mTaxiTypeID;

    /**
     * 原金额
     */
    @SerializedName("TotalOriAmount")
    private double mTotalOriAmount;

    @SerializedName("ExceptAmount")
    private double mExceptAmount;

    @SerializedName("TotalDiscountAmount")
    private double mTotalDiscountAmount;

    /**
     * Each value is parsed as a DicDetailInfo; a missing or null DicDetail key leaves the map null
     * rather than empty.
     */
    @SerializedName("DicDetail")
    private LinkedHashMap<String, DicDetailInfo> mDicDetail;

    /**
     * Returns the live map, so a caller's changes alter this response.
     */
    public LinkedHashMap<String, DicDetailInfo> getDicDetail() {
        return mDicDetail;
    }

    public double getExceptAmount() {
        return mExceptAmount;
    }

    public int getTaxiTypeID() {
        return mTaxiTypeID;
    }

    public double getTotalDiscountAmount() {
        return mTotalDiscountAmount;
    }

    public double getTotalOriAmount() {
        return mTotalOriAmount;
    }

    public void setDicDetail(LinkedHashMap<String, DicDetailInfo> dicDetail) {
        mDicDetail = dicDetail;
    }

    public void setExceptAmount(double exceptAmount) {
        mExceptAmount = exceptAmount;
    }

    public void setTaxiTypeID(int taxiTypeID) {
        mTaxiTypeID = taxiTypeID;
    }

    public void setTotalDiscountAmount(double totalDiscountAmount) {
        mTotalDiscountAmount = totalDiscountAmount;
    }

    public void setTotalOriAmount(double totalOriAmount) {
        mTotalOriAmount = totalOriAmount;
    }

    @Override
    public String toString() {
        // mDicDetail prints through the map's toString, which calls DicDetailInfo.toString for
        // each value.
        return "GetExceptFeesResponse{" +
                "mTaxiTypeID=" + mTaxiTypeID +
                ", mTotalOriAmount=" + mTotalOriAmount +
                ", mExceptAmount=" + mExceptAmount +
                ", mTotalDiscountAmount=" + mTotalDiscountAmount +
                ", mDicDetail=" + mDicDetail +
                '}';
    }
}

/*
 * Carries a fee breakdown, read by Gson from matching keys: a keyed map of detail entries plus the
 * original total, discount total and except amount. Values are stored as received; this class
 * neither adds up the map nor checks it against the totals.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.DicDetailInfo;

import java.util.LinkedHashMap;

public class GetFeeDetailsResponse  extends BaseEntity {


    /**
     * Declared as LinkedHashMap so Gson fills it in the order keys appear in the JSON object, and
     * iteration returns entries in that order; keys A then B come back as A, B.
     */
    @SerializedName("DicDetail")
    private LinkedHashMap<String,DicDetailInfo> mDicDetail;

    @SerializedName("TotalOriAmount")
    private double mTotalOriAmount;

    @SerializedName("TotalDiscountAmount")
    private double mTotalDiscountAmount;

    @SerializedName("ExceptAmount")
    private double mExceptAmount;

    public LinkedHashMap<String, DicDetailInfo> getDicDetail() {
        return mDicDetail;
    }

    public double getExceptAmount() {
        return mExceptAmount;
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

    public void setTotalDiscountAmount(double totalDiscountAmount) {
        mTotalDiscountAmount = totalDiscountAmount;
    }

    public void setTotalOriAmount(double totalOriAmount) {
        mTotalOriAmount = totalOriAmount;
    }

    @Override
    public String toString() {
        // Prints the totals before the map, not in field declaration order.
        return "GetFeeDetailsResponse{" +
                "mTotalOriAmount=" + mTotalOriAmount +
                ", mExceptAmount=" + mExceptAmount +
                ", mTotalDiscountAmount=" + mTotalDiscountAmount +
                ", mDicDetail=" + mDicDetail +
                '}';
    }
}

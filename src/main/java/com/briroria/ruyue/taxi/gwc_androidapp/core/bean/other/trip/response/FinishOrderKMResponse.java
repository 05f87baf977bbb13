/*
 * Holds the server's reply when an order is finished, filled by Gson by matching each
 * @SerializedName key to its field: order status and result codes, distance, minutes, fee and the
 * route as a list of GetCarGpsResponse points. Accessors only read or replace fields; nothing is
 * computed or checked here.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.util.ArrayList;

public class FinishOrderKMResponse extends BaseEntity {

    @SerializedName("OrderStatus")
    private int mOrderStatus;

    @SerializedName("OrderResult")
    private int mOrderResult;

    /**
     * Kept as a float, so distance carries about seven significant digits; widening it to double
     * later does not bring back lost precision.
     */
    @SerializedName("KMRuned")
    private float mKMRuned;

    @SerializedName("MinRuned")
    private int mMinRuned;

    @SerializedName("Fee")
    private double mFee;

    /**
     * Null when the reply omits the key; getGpsRoutes returns this same list, not a copy, so a
     * caller's edits show up here.
     */
    @SerializedName("GpsRoutes")
    private ArrayList<GetCarGpsResponse> mGpsRoutes;

    public double getFee() {
        return mFee;
    }

    public ArrayList<GetCarGpsResponse> getGpsRoutes() {
        return mGpsRoutes;
    }

    public float getKMRuned() {
        return mKMRuned;
    }

    public int getMinRuned() {
        return mMinRuned;
    }

    public int getOrderResult() {
        return mOrderResult;
    }

    public int getOrderStatus() {
        return mOrderStatus;
    }

    public void setFee(double Fee) {
        this.mFee = Fee;
    }

    public void setGpsRoutes(ArrayList<GetCarGpsResponse> GpsRoutes) {
        this.mGpsRoutes = GpsRoutes;
    }

    public void setKMRuned(float KMRuned) {
        this.mKMRuned = KMRuned;
    }

    public void setMinRuned(int MinRuned) {
        this.mMinRuned = MinRuned;
    }

    public void setOrderResult(int OrderResult) {
        this.mOrderResult = OrderResult;
    }

    public void setOrderStatus(int OrderStatus) {
        this.mOrderStatus = OrderStatus;
    }

    @Override
    public String toString() {
        return "FinishOrderKMResponse{" +
                "mOrderStatus=" + mOrderStatus +
                ", mOrderResult=" + mOrderResult +
                ", mKMRuned=" + mKMRuned +
                ", mMinRuned=" + mMinRuned +
                ", mFee=" + mFee +
                ", mGpsRoutes=" + mGpsRoutes +
                '}';
    }
}

/*
 * Holds the running figures for one order as parsed by Gson: status and result codes, the distance
 * as a float, elapsed minutes as an int, the total fee and the list of GPS route points. Each
 * getter returns its field unchanged and each setter replaces it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.util.ArrayList;

/**
 * 描述 ：请求订单里程跟实际费用返回值
 */
public class QueryOrderKMResponse extends BaseEntity
{
    /**
     * 订单状态类型
     */
    @SerializedName("OrderStatus")
    private int mOrderStatus;

    /**
     * 订单处理结果
     */
    @SerializedName("OrderResult")
    private int mOrderResult;

    /**
     * 行驶公里
     */
    @SerializedName("KMRuned")
    private float mKMRuned;

    /**
     * 行驶时间
     */
    @SerializedName("MinRuned")
    private int mMinRuned;

    /**
     * 总费用
     */
    @SerializedName("Fee")
    private double mFee;

    /**
     * 本次订单的GPS坐标信息集合
     */
    @SerializedName("GpsRoutes")
    private ArrayList<GetCarGpsResponse> mGpsRoutes;

    public double getFee()
    {
        return mFee;
    }

    /**
     * Returns the list itself rather than a copy, so a caller that changes it changes this object;
     * it is null when GpsRoutes is absent, since the field has no initializer.
     */
    public ArrayList<GetCarGpsResponse> getGpsRoutes()
    {
        return mGpsRoutes;
    }

    public float getKMRuned()
    {
        return mKMRuned;
    }

    /**
     * Whole minutes only: because the field is an int, Gson rejects a fractional JSON value such
     * as 12.5 for MinRuned instead of truncating it.
     */
    public int getMinRuned()
    {
        return mMinRuned;
    }

    public int getOrderResult()
    {
        return mOrderResult;
    }

    public int getOrderStatus()
    {
        return mOrderStatus;
    }

    public void setFee(double pFee)
    {
        mFee = pFee;
    }

    /**
     * Stores the reference as given, so later changes to the caller's list are seen through
     * getGpsRoutes.
     */
    public void setGpsRoutes(ArrayList<GetCarGpsResponse> pGpsRoutes)
    {
        mGpsRoutes = pGpsRoutes;
    }

    public void setKMRuned(float pKMRuned)
    {
        mKMRuned = pKMRuned;
    }

    public void setMinRuned(int pMinRuned)
    {
        mMinRuned = pMinRuned;
    }

    public void setOrderResult(int pOrderResult)
    {
        mOrderResult = pOrderResult;
    }

    public void setOrderStatus(int pOrderStatus)
    {
        mOrderStatus = pOrderStatus;
    }

    @Override
    public String toString()
    {
        // mGpsRoutes prints through ArrayList.toString, which calls toString on each
        // GetCarGpsResponse in order, and shows null when the list was never set.
        return "QueryOrderKMResponse{" +
                "mOrderStatus=" + mOrderStatus +
                ", mOrderResult=" + mOrderResult +
                ", mKMRuned=" + mKMRuned +
                ", mMinRuned=" + mMinRuned +
                ", mFee=" + mFee +
                ", mGpsRoutes=" + mGpsRoutes +
                '}';
    }
}

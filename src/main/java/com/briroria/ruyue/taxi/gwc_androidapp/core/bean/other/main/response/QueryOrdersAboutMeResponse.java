/*
 * Carries the server's reply listing orders related to the user, split into three lists of
 * GetOrderResponse that Gson fills from the MyOrders, AuditOrders and DispatchOrders keys. The
 * getters hand out the stored lists, and toString prints all three.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.util.ArrayList;

/**
 * 获取与我相关的订单列表
 */
public class QueryOrdersAboutMeResponse extends BaseEntity {

    /**
     * A key absent from the JSON leaves its list null rather than empty, so callers need a null
     * check before iterating.
     */
    @SerializedName("MyOrders")
    private ArrayList<GetOrderResponse> mMyOrders;

    @SerializedName("AuditOrders")
    private ArrayList<GetOrderResponse> mAuditOrders;

    @SerializedName("DispatchOrders")
    private ArrayList<GetOrderResponse> mDispatchOrders;

    /**
     * Returns the stored list itself, not a copy, so adding to it or removing from it changes this
     * response.
     */
    public ArrayList<GetOrderResponse> getAuditOrders() {
        return mAuditOrders;
    }

    public ArrayList<GetOrderResponse> getDispatchOrders() {
        return mDispatchOrders;
    }

    public ArrayList<GetOrderResponse> getMyOrders() {
        return mMyOrders;
    }

    public void setAuditOrders(ArrayList<GetOrderResponse> auditOrders) {
        mAuditOrders = auditOrders;
    }

    public void setDispatchOrders(ArrayList<GetOrderResponse> dispatchOrders) {
        mDispatchOrders = dispatchOrders;
    }

    public void setMyOrders(ArrayList<GetOrderResponse> myOrders) {
        mMyOrders = myOrders;
    }

    @Override
    public String toString() {
        return "QueryOrdersAboutMeResponse{" +
                "mMyOrders=" + mMyOrders +
                ", mAuditOrders=" + mAuditOrders +
                ", mDispatchOrders=" + mDispatchOrders +
                '}';
    }
}

/*
 * Carries the full order as a GetOrderResponse for an order-status-changed message, together with
 * the inherited result fields.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

public class OrderStatusChangedReceiveDataBean extends BaseReceiveDataBean {
    /**
     * 订单信息
     */
    @SerializedName("OrderInfo") private GetOrderResponse mOrderInfo;

    //-----------------------------
    //get
    //-----------------------------
    public GetOrderResponse getOrderInfo() {
        // Returns null if no OrderInfo was parsed or set, so callers must check before reading
        // order details.
        return mOrderInfo;
    }

    //-----------------------------
    //set
    //-----------------------------
    public void setOrderInfo(GetOrderResponse orderInfo) {
        mOrderInfo = orderInfo;
    }

    @Override
    public String toString() {
        // Shows only the order and leaves out the inherited ErrorInfo and ResultNo.
        return "OrderStatusChangedReceiveDataBean{" + "mOrderInfo=" + mOrderInfo + '}';
    }
}

/*
 * Wraps the full order record, as a GetOrderResponse under the OrderInfo key, for a new
 * audit-order dispatch message, together with the inherited result fields.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

public class NewAuditOrderDispatchDataBean extends BaseReceiveDataBean {
    /**
     * 订单信息
     */
    @SerializedName("OrderInfo") private GetOrderResponse mOrderInfo;

    //-----------------------------
    //get
    //-----------------------------
    public GetOrderResponse getOrderInfo() {
        // The field has no initializer, so this returns null if no OrderInfo was parsed or set.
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
        // Appends the parent's toString, so ErrorInfo and ResultNo appear after the order.
        return "NewAuditOrderDispatchDataBean{" + "mOrderInfo=" + mOrderInfo + "} " + super.toString();
    }
}

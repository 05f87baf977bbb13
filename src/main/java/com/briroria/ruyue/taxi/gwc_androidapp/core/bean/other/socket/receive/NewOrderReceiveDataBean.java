/*
 * Holds a new-order message: a driver-order text, an integer dispatch type and the full order as a
 * GetOrderResponse, plus the inherited result fields. It implements Serializable with a fixed
 * serialVersionUID so it can go through Java serialization.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.io.Serializable;

public class NewOrderReceiveDataBean extends BaseReceiveDataBean implements Serializable{
    /**
     * Keeping this value fixed lets earlier serialized forms still be read after compatible
     * changes.
     */
    private static final long serialVersionUID =8213530759924022479L;
    /**
     * 司机接单信息
     */
    @SerializedName("TaxiInfoName") private String mTaxiInfoName = "";
    /**
     * 调度类型
     */
    @SerializedName("DispatchType") private int mDispatchType;

    /**
     * 订单信息
     */
    @SerializedName("OrderInfo") private GetOrderResponse mOrderInfo;

    //-------------------------
    //getter
    //-------------------------
    public int getDispatchType() {
        return mDispatchType;
    }
    public GetOrderResponse getOrderInfo() {
        // Java serialization of this object writes the order as well, so a non-null
        // GetOrderResponse must itself be serializable or writing fails with
        // NotSerializableException.
        return mOrderInfo;
    }
    public String getTaxiInfoName() {
        // Starts as an empty string, not null, so callers that never received the key still get a
        // usable string.
        return mTaxiInfoName;
    }

    //-------------------------
    //setter
    //-------------------------
    public void setDispatchType(int dispatchType) {
        mDispatchType = dispatchType;
    }
    public void setOrderInfo(GetOrderResponse orderInfo) {
        mOrderInfo = orderInfo;
    }
    public void setTaxiInfoName(String taxiInfoName) {
        mTaxiInfoName = taxiInfoName;
    }

    @Override
    public String toString() {
        // Lists only this class's three fields and leaves out ErrorInfo and ResultNo.
        return "NewOrderReceiveDataBean{" + "mDispatchType=" + mDispatchType + ", mOrderInfo=" + mOrderInfo + ", mTaxiInfoName='" + mTaxiInfoName + '\'' + '}';
    }
}

/*
 * Holds the server's answer to finishing an order: a delay value as a long and the order details
 * as a nested order response.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

/**
 * <B>完成订单响应体</B><br>
 **/
@SuppressWarnings("unused")
public class FinishOrderResponse extends BaseEntity {
    @SerializedName("Delay")
    private long mDelay;
    @SerializedName("OrderInfo")
    private GetOrderResponse mOrderInfo;

    /**
     * Returns 0 when the reply has no Delay key; the code gives the value no unit.
     */
    public long getDelay() {
        return mDelay;
    }

    public GetOrderResponse getOrderInfo() {
        return mOrderInfo;
    }

    public void setDelay(long delay) {
        mDelay = delay;
    }

    public void setOrderInfo(GetOrderResponse orderInfo) {
        mOrderInfo = orderInfo;
    }

    @Override
    public String toString() {
        return "FinishOrderResponse{" +
            "mDelay=" + mDelay +
            ", mOrderInfo=" + mOrderInfo +
            '}';
    }
}

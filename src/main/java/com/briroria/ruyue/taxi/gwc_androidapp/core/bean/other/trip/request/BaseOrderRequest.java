/*
 * Request body carrying only an order number under the JSON key OrderNo; several order requests
 * extend it to inherit that key and its accessors. mOrderNo stays null until setOrderNo is called.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class BaseOrderRequest extends BaseEntity {
    @SerializedName("OrderNo")
    private String mOrderNo;

    public BaseOrderRequest() {

    }

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    @Override
    public String toString() {
        return "BaseOrderRequest{" +
                "mOrderNo='" + mOrderNo + '\'' +
                '}';
    }
}

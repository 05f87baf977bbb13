/*
 * Request body that carries one order number under the OrderNo key on top of the BaseRequest
 * fields. The number is null until set, and toString appends the parent's text after its own.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.BaseRequest;

/**
 * 获取订单延时请求实体类.
 */
public class GetOrderDelayRequest extends BaseRequest {

    @SerializedName("OrderNo") private String mOrderNo;

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setOrderNo(String orderNo) {
        this.mOrderNo = orderNo;
    }

    @Override
    public String toString() {
        return "GetOrderDelayRequest{" +
                "mOrderNo='" + mOrderNo + '\'' +
                "} " + super.toString();
    }
}

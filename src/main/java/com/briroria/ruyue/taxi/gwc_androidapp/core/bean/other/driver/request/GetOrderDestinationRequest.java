/*
 * Request body that holds one order number under the OrderNo key. It extends BaseEntity rather
 * than BaseRequest, and the number stays null until setOrderNo runs.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 获取目的地请求实体类.
 */
public class GetOrderDestinationRequest extends BaseEntity {

    @SerializedName("OrderNo") private String mOrderNo;

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setOrderNo(String orderNo) {
        this.mOrderNo = orderNo;
    }

    @Override
    public String toString() {
        return "GetOrderDestinationRequest{" +
                "mOrderNo='" + mOrderNo + '\'' +
                '}';
    }
}

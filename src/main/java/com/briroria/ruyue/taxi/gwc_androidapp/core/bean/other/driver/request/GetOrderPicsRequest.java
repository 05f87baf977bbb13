/*
 * Carries one order number, sent under the JSON key OrderNo, to request that order's photos. It
 * adds only this field and its accessors to BaseEntity.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <B>获取订单照片请求体</B><br>
 **/
@SuppressWarnings("unused")
public class GetOrderPicsRequest extends BaseEntity {
    @SerializedName("OrderNo")
    private String mOrderNo;

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    @Override
    public String toString() {
        return "GetOrderPicsRequest{" +
            "mOrderNo='" + mOrderNo + '\'' +
            '}';
    }
}

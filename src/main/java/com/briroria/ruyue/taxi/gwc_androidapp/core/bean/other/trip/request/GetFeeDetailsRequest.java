/*
 * Request body with a single order number under the OrderNo key, built the same way as
 * GetFeeDetailsNewRequest. It extends BaseEntity directly, and the number stays null until it is
 * set.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class GetFeeDetailsRequest extends BaseEntity {
    @SerializedName("OrderNo")
    private String mOrderNo;//订单号

    public GetFeeDetailsRequest() {

    }

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    @Override
    public String toString() {
        return "GetFeeDetailsRequest{" +
                "mOrderNo='" + mOrderNo + '\'' +
                '}';
    }
}

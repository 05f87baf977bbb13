/*
 * Request bean holding one order number, which Gson writes under the key OrderNo; it starts as
 * null, and toString prints only this field, nothing inherited from BaseRequest.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.BaseRequest;

public class OrderAuditLogsRequest extends BaseRequest {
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
        return "OrderAuditLogsRequest{" +
                "mOrderNo='" + mOrderNo + '\'' +
                '}';
    }
}

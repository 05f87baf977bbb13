/*
 * Gson-serialized body that pairs an order number with a Chargeback string under OrderNo and
 * Chargeback. Both stay null until set.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class OrderChargebackRequest extends BaseEntity {

    @SerializedName("OrderNo")
    private String mOrderNo;
    /**
     * Held as a string, not a number or flag, so the caller chooses its textual form.
     */
    @SerializedName("Chargeback")
    private String mChargeback;

    public String getChargeback() {
        return mChargeback;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setChargeback(String chargeback) {
        mChargeback = chargeback;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }
}

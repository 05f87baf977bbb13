/*
 * Carries one order number as the body of a QR code initialization request, written by Gson under
 * "OrderNo"; toString shows it quoted, or as null if never set.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class InitQRCodeRequest extends BaseEntity {

    @SerializedName(value = "OrderNo")
    private String mOrderNo;

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    @Override
    public String toString() {
        return "InitQRCodeRequest{" +
                "mOrderNo='" + mOrderNo + '\'' +
                '}';
    }
}

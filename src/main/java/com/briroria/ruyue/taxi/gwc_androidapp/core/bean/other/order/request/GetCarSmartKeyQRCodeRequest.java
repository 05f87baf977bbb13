/*
 * Carries a single order number as the body of a smart-key QR code request, written by Gson under
 * the key "OrderNo".
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class GetCarSmartKeyQRCodeRequest extends BaseEntity {

    @SerializedName(value = "OrderNo")
    private String mOrderNo;

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }
}

/*
 * Holds the single reason text returned for a cancelled order, read by Gson from the Reason key;
 * it is null when that key is absent.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * Description:   获取订单取消原因，应答类
 */
public class GetOrderCancelReasonResponse extends BaseEntity {

    @SerializedName("Reason")
    private String mReason;

    public void setReason(String Reason) {
        this.mReason = Reason;
    }

    public String getReason() {
        return mReason;
    }

    @Override
    public String toString() {
        return "GetOrderCancelReasonResponse{" +
                "mReason='" + mReason + '\'' +
                '}';
    }
}

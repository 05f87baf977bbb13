/*
 * Order request that adds a Reason key beside the inherited OrderNo. Its toString prints only the
 * reason, so the order number, held in the parent's private field, never appears in that output.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request;

import com.google.gson.annotations.SerializedName;

public class CancelOrderReasonRequest extends BaseOrderRequest {
    @SerializedName("Reason")
    private String mReason;

    public CancelOrderReasonRequest() {

    }

    public String getReason() {
        return mReason;
    }

    public void setReason(String reason) {
        mReason = reason;
    }

    @Override
    public String toString() {
        return "CancelOrderReasonRequest{" +
                "mReason='" + mReason + '\'' +
                '}';
    }
}

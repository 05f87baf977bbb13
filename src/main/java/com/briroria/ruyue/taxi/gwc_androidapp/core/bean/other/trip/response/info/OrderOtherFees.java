/*
 * Pairs one extra order fee amount with its type label, as read from the Fee and TypeStr JSON
 * keys.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * @desc : 订单的其他费用信息
 */

public class OrderOtherFees extends BaseEntity {

    /**
     * A double starting at 0, so an absent Fee reads as 0. The type label has no default and may
     * be null.
     */
    @SerializedName("Fee")
    private double mFee = 0;

    @SerializedName("TypeStr")
    private String mTypeStr;

    public double getFee() {
        return mFee;
    }

    public String getTypeStr() {
        return mTypeStr;
    }

    public void setFee(double fee) {
        mFee = fee;
    }

    public void setTypeStr(String typeStr) {
        mTypeStr = typeStr;
    }

    @Override
    public String toString() {
        return "OrderOtherFees{" +
                "mFee=" + mFee +
                ", mTypeStr='" + mTypeStr + '\'' +
                '}';
    }
}

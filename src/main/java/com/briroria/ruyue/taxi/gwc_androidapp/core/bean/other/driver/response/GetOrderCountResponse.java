/*
 * Holds the order count that the server returns.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class GetOrderCountResponse extends BaseEntity {
    @SerializedName("OrderCount")
    private String mOrderCount = "0";

    public String getOrderCount() {
        return mOrderCount;
    }

    public void setOrderCount(String OrderCount) {
        mOrderCount = OrderCount;
    }

    @Override
    public String toString() {
        return "GetOrderCountResponse{" +
                "mOrderCount='" + mOrderCount + '\'' +
                '}';
    }
}

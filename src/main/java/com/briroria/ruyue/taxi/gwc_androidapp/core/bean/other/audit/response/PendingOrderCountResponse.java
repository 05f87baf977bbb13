/*
 * Gson-mapped reply holding a pending-order count under OrderCount and an order number under
 * OrderNo. It has plain getters and setters and a toString for logging.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 获取待处理订单总数
 */
public class PendingOrderCountResponse extends BaseEntity {

    /**
     * Stays 0 when the JSON has no OrderCount key, because int fields default to zero, so a
     * missing count looks the same as an empty one.
     */
    @SerializedName("OrderCount")
    private int mOrderCount;
    @SerializedName("OrderNo")
    private String mOrderNo;

    public int getOrderCount() {
        return mOrderCount;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setOrderCount(int orderCount) {
        mOrderCount = orderCount;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    @Override
    public String toString() {
        return "PendingOrderCountResponse{" +
                "mOrderCount=" + mOrderCount +
                ", mOrderNo='" + mOrderNo + '\'' +
                '}';
    }
}

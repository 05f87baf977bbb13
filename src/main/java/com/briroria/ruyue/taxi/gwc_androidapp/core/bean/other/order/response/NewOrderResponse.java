/*
 * Holds the server's reply to creating an order. Gson fills the three fields from the OrderNo,
 * IsNeedAudit and CountDown keys, and callers read them through the getters. Being Serializable
 * with a fixed serialVersionUID, the whole reply can be stored or passed on as one Java object.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

public class NewOrderResponse extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 606951841027268880L;

    @SerializedName("OrderNo")
    private String mOrderNo;//订单号
    @SerializedName("IsNeedAudit")
    private int mIsNeedAudit = 0;//是否需要审核 1; 不需要 0
    @SerializedName("CountDown")
    private int mCountDown;//多少s试图查询订单是否需要审核

    public int getCountDown() {
        return mCountDown;
    }

    public int getIsNeedAudit() {
        return mIsNeedAudit;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setCountDown(int countDown) {
        mCountDown = countDown;
    }

    public void setIsNeedAudit(int isNeedAudit) {
        mIsNeedAudit = isNeedAudit;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    @Override
    public String toString() {
        return "NewOrderResponse{" +
                "mOrderNo='" + mOrderNo + '\'' +
                ", mIsNeedAudit=" + mIsNeedAudit +
                ", mCountDown=" + mCountDown +
                '}';
    }
}

/*
 * Carries the result of an order audit: the order as a GetOrderResponse, an integer audit status
 * and a remark giving the feedback reason, plus the inherited result fields.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

public class OrderAuditInfoReceiveDataBean extends BaseReceiveDataBean {
    /**
     * 订单数据
     */
    @SerializedName("OrderInfo") private GetOrderResponse mOrderInfo;
    /**
     * 审核状态
     */
    @SerializedName("AuditStatus") private int    mAuditStatus;
    /**
     * 反馈原因
     */
    @SerializedName("Remark") private String mRemark;

    //------------------------
    //get
    //------------------------
    public int getAuditStatus() {
        // Reads 0 when no status was parsed or set, because the field has no initializer.
        return mAuditStatus;
    }
    public GetOrderResponse getOrderInfo() {
        return mOrderInfo;
    }
    public String getRemark() {
        // Unlike the string defaults elsewhere in this package, the remark has no initializer and
        // is null when absent.
        return mRemark;
    }

    //------------------------
    //set
    //------------------------
    public void setAuditStatus(int auditStatus) {
        mAuditStatus = auditStatus;
    }
    public void setOrderInfo(GetOrderResponse orderInfo) {
        mOrderInfo = orderInfo;
    }
    public void setRemark(String remark) {
        mRemark = remark;
    }

    @Override
    public String toString() {
        // Prints mRemark without quotes and leaves out the inherited ErrorInfo and ResultNo.
        return "OrderAuditInfoReceiveDataBean{" + "mOrderInfo=" + mOrderInfo + ", mAuditStatus=" + mAuditStatus + ", mRemark=" + mRemark + '}';
    }
}

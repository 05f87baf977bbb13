/*
 * Holds the reply to a take-order request: an integer reply result, separate invite and refuse
 * failure reasons, and the order as a GetOrderResponse, plus the inherited result fields. Both
 * reason strings start empty, while the order starts as null.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

public class TakeOrderReceiveDataBean extends BaseReceiveDataBean{
    /**
     * 回复结果
     */
    @SerializedName("ReplyResult") private int mReplyResult;
    /**
     * 邀请失败原因
     */
    @SerializedName("InviteFailReason") private String mInviteFailReason = "";
    /**
     * 拒绝原因
     */
    @SerializedName("RefuseFailReason") private String mRefuseFailReason = "";
    /**
     * 订单信息
     */
    @SerializedName("OrderInfo") private GetOrderResponse mOrderInfo;

    //----------------------------------
    //get
    //----------------------------------
    public String getInviteFailReason() {
        // Starts as an empty string, so it is non-null unless null is set or parsed explicitly.
        return mInviteFailReason;
    }
    public GetOrderResponse getOrderInfo() {
        // Returns null when no OrderInfo was received, for example on a reply that carries only a
        // failure reason.
        return mOrderInfo;
    }
    public String getRefuseFailReason() {
        // Kept apart from the invite reason; each has its own JSON key, and each starts empty.
        return mRefuseFailReason;
    }
    public int getReplyResult() {
        // Reads 0 when no ReplyResult was parsed or set, because the int field has no initializer.
        return mReplyResult;
    }

    //----------------------------------
    //set
    //----------------------------------
    public void setInviteFailReason(String inviteFailReason) {
        mInviteFailReason = inviteFailReason;
    }
    public void setOrderInfo(GetOrderResponse orderInfo) {
        mOrderInfo = orderInfo;
    }
    public void setRefuseFailReason(String refuseFailReason) {
        mRefuseFailReason = refuseFailReason;
    }
    public void setReplyResult(int replyResult) {
        mReplyResult = replyResult;
    }

    @Override
    public String toString() {
        // Lists this class's four fields and leaves out the inherited ErrorInfo and ResultNo.
        return "TakeOrderReceiveDataBean{" + "mReplyResult=" + mReplyResult + ", mInviteFailReason='" + mInviteFailReason + '\'' + ", mRefuseFailReason='" + mRefuseFailReason + '\'' + ", mOrderInfo=" + mOrderInfo + '}';
    }
}

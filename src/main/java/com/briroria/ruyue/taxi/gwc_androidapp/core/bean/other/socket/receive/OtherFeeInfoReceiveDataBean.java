/*
 * Carries an extra-fee message: the order as a GetOrderNewResponse, a different type from the
 * GetOrderResponse used by the other order messages in this package, plus a remark and the
 * inherited result fields.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;

public class OtherFeeInfoReceiveDataBean  extends BaseReceiveDataBean{
    /**
     * 订单信息
     */
    @SerializedName("OrderInfo") private GetOrderNewResponse mOrderInfo;
    /**
     * 备注
     */
    @SerializedName("Remark") private String mRemark;

    //------------------------------
    //get
    //------------------------------
    public GetOrderNewResponse getOrderInfo() {
        // Returns a GetOrderNewResponse, so code written for GetOrderResponse cannot take this
        // value directly.
        return mOrderInfo;
    }
    public String getRemark() {
        // Null when no Remark was received, because the field has no initializer.
        return mRemark;
    }

    //------------------------------
    //set
    //------------------------------
    public void setOrderInfo(GetOrderNewResponse orderInfo) {
        mOrderInfo = orderInfo;
    }
    public void setRemark(String remark) {
        mRemark = remark;
    }

    @Override
    public String toString() {
        // Leaves out the inherited ErrorInfo and ResultNo.
        return "OtherFeeInfoReceiveDataBean{" + "mOrderInfo=" + mOrderInfo + ", mRemark='" + mRemark + '\'' + '}';
    }
}

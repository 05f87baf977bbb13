/*
 * Carries one audit-order message: an order number and an integer loss-of-validity reason, on top
 * of the ErrorInfo and ResultNo inherited from BaseReceiveDataBean.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive;

import com.google.gson.annotations.SerializedName;

public class AuditOrderLoseEfficacyDataBean extends BaseReceiveDataBean {
    /**
     * 订单号
     */
    @SerializedName("OrderNo") private String mOrderNo;
    /**
     * 失效原因
     */
    @SerializedName("LoseEfficacy") private int    mLoseEfficacy;

    //------------------------
    //get
    //------------------------
    public int getLoseEfficacy() {
        // The field has no initializer, so it reads 0 until a value is set or parsed.
        return mLoseEfficacy;
    }
    public String getOrderNo() {
        return mOrderNo;
    }

    //------------------------
    //set
    //------------------------
    public void setLoseEfficacy(int loseEfficacy) {
        mLoseEfficacy = loseEfficacy;
    }
    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    @Override
    public String toString() {
        // Appends the parent's toString, so the output lists the order fields first and then
        // ErrorInfo and ResultNo.
        return "AuditOrderLoseEfficacyDataBean{" + "mOrderNo='" + mOrderNo + '\'' + ", mLoseEfficacy=" + mLoseEfficacy + "} " + super.toString();
    }
}

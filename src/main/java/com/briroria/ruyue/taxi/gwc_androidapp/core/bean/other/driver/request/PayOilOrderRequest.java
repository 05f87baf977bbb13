/*
 * Asks the server to pay for a fuel order, naming the order, the amount, the plate and the task
 * source under fixed JSON keys. The amount is a double and is sent exactly as given, with no
 * rounding to cents here.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <B>支付加油订单请求体</B><br>
 **/
@SuppressWarnings("unused")
public class PayOilOrderRequest extends BaseEntity {
    /**
     * 油费订单编号
     */
    @SerializedName("OilOrderNo")
    private String mOilOrderNo;
    /**
     * 油费支付金额
     */
    @SerializedName("OilPayAmount")
    private double mOilPayAmount;
    /**
     * 车牌号码
     */
    @SerializedName("PlateNo")
    private String mPlateNo;
    /**
     * 0智能调度，1爱e行，2出租车
     */
    @SerializedName("TaskSource")
    private int mTaskSource;

    public String getOilOrderNo() {
        return mOilOrderNo;
    }

    public double getOilPayAmount() {
        return mOilPayAmount;
    }

    public String getPlateNo() {
        return mPlateNo;
    }

    public int getTaskSource() {
        return mTaskSource;
    }

    public void setOilOrderNo(String oilOrderNo) {
        mOilOrderNo = oilOrderNo;
    }

    /**
     * Accepts any double, zero or negative included; a request whose amount is never set sends
     * 0.0.
     */
    public void setOilPayAmount(double oilPayAmount) {
        mOilPayAmount = oilPayAmount;
    }

    public void setPlateNo(String plateNo) {
        mPlateNo = plateNo;
    }

    /**
     * Takes the same source codes as the new fuel order request, and 0 is the default.
     */
    public void setTaskSource(int taskSource) {
        mTaskSource = taskSource;
    }

    @Override
    public String toString() {
        return "PayOilOrderRequest{" +
            "mOilOrderNo='" + mOilOrderNo + '\'' +
            ", mOilPayAmount=" + mOilPayAmount +
            ", mPlateNo='" + mPlateNo + '\'' +
            ", mTaskSource=" + mTaskSource +
            '}';
    }
}

package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.BaseRequest;

/**
 * 延时申请单请求参数.
 */
public class DelayOrderRequest extends BaseRequest {

    /**
     * Extends BaseRequest, so the JSON also carries whatever that class declares. NewEndTime is
     * plain text, so its format is fixed by the caller.
     */
    @SerializedName("OrderNo") private String mOrderNo;
    @SerializedName("NewEndTime") private String mNewEndTime;
    @SerializedName("Remark") private String mRemark;

    /**
    * Get the OrderNo.
    * @return OrderNo
    */
    public String getOrderNo(){
        return this.mOrderNo;
    }

    /**
    * Get the NewEndTime.
    * @return NewEndTime
    */
    public String getNewEndTime(){
        return this.mNewEndTime;
    }

    /**
    * Get the Remark.
    * @return Remark
    */
    public String getRemark(){
        return this.mRemark;
    }

     /**
    * Set the OrderNo.
    * @param orderNo.
    */
    public void setOrderNo(String orderNo){
        this.mOrderNo = orderNo;
    }

    /**
    * Set the NewEndTime.
    * @param newEndTime.
    */
    public void setNewEndTime(String newEndTime){
        this.mNewEndTime = newEndTime;
    }

    /**
    * Set the Remark.
    * @param remark.
    */
    public void setRemark(String remark){
        this.mRemark = remark;
    }

    @Override
    public String toString() {
        // super.toString() is appended so the inherited BaseRequest fields appear in the output
        // too.
        return "DelayOrderRequest{" +
                "mOrderNo='" + mOrderNo + '\'' +
                ", mNewEndTime='" + mNewEndTime + '\'' +
                ", mRemark='" + mRemark + '\'' +
                "} " + super.toString();
    }
}

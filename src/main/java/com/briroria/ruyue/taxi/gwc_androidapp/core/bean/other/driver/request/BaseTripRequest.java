package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * Trip fields shared by subclasses such as FinishOrderRequest. It extends BaseEntity directly, not
 * BaseRequest, so subclasses are not BaseRequest instances.
 */
public class BaseTripRequest extends BaseEntity {

    /**
     * All four fields start null and nothing here fills them in. Callers must set each one that
     * should be sent.
     */
    @SerializedName("CertNo") private String mCertNo;
    @SerializedName("Phone") private String mPhone;
    @SerializedName("PlateNo") private String mPlateNo;
    @SerializedName("OrderNo") private String mOrderNo;

    /**
    * Get the CertNo.
    * @return CertNo
    */
    public String getCertNo(){
        return this.mCertNo;
    }

    /**
    * Get the Phone.
    * @return Phone
    */
    public String getPhone(){
        return this.mPhone;
    }

    /**
    * Get the PlateNo.
    * @return PlateNo
    */
    public String getPlateNo(){
        return this.mPlateNo;
    }

    /**
     * Get the OrderNo.
     * @return OrderNo
     */
    public String getOrderNo(){
        return this.mOrderNo;
    }

     /**
    * Set the CertNo.
    * @param certNo.
    */
    public void setCertNo(String certNo){
        this.mCertNo = certNo;
    }

    /**
    * Set the Phone.
    * @param phone.
    */
    public void setPhone(String phone){
        this.mPhone = phone;
    }

    /**
    * Set the PlateNo.
    * @param plateNo.
    */
    public void setPlateNo(String plateNo){
        this.mPlateNo = plateNo;
    }

    /**
     * Set the OrderNo.
     * @param orderNo.
     */
    public void setOrderNo(String orderNo){
        this.mOrderNo = orderNo;
    }

    @Override
    public String toString() {
        return "BaseTripRequest{" +
                "mCertNo='" + mCertNo + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", mPlateNo='" + mPlateNo + '\'' +
                ", mOrderNo='" + mOrderNo + '\'' +
                '}';
    }
}

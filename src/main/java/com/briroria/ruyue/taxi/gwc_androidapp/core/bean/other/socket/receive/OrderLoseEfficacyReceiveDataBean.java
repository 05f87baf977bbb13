/*
 * Describes an order that lost validity: its order number, an integer loss type, a certificate
 * number, and the service type id and name, plus the inherited result fields. The last three
 * strings start empty, while the order number starts as null.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive;

import com.google.gson.annotations.SerializedName;

public class OrderLoseEfficacyReceiveDataBean extends BaseReceiveDataBean {
    /**
     * 订单号
     */
    @SerializedName("OrderNo") private String mOrderNo;
    /**
     * 失效类型
     */
    @SerializedName("LoseEfficacy") private int mLoseEfficacy;
    /**
     * 证号
     */
    @SerializedName("CertNo") private String mCertNo = "";
    /**
     * 服务类型编号
     */
    @SerializedName("ServiceTypeID") private String mServiceTypeID = "";
    /**
     * 服务类型名称
     */
    @SerializedName("ServiceTypeName") private String mServiceTypeName = "";

    //-------------------------
    //get
    //-------------------------
    public String getCertNo() {
        // Starts as an empty string, so the value is non-null unless null is set or parsed
        // explicitly.
        return mCertNo;
    }
    public int getLoseEfficacy() {
        // Reads 0 when no type was parsed or set.
        return mLoseEfficacy;
    }
    public String getOrderNo() {
        // Has no initializer, so this returns null when no OrderNo was received.
        return mOrderNo;
    }
    public String getServiceTypeID() {
        return mServiceTypeID;
    }
    public String getServiceTypeName() {
        // Defaults to an empty string, like the service type id.
        return mServiceTypeName;
    }

    //-------------------------
    //set
    //-------------------------
    public void setCertNo(String certNo) {
        mCertNo = certNo;
    }
    public void setLoseEfficacy(int loseEfficacy) {
        mLoseEfficacy = loseEfficacy;
    }
    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }
    public void setServiceTypeID(String serviceTypeID) {
        mServiceTypeID = serviceTypeID;
    }
    public void setServiceTypeName(String serviceTypeName) {
        mServiceTypeName = serviceTypeName;
    }

    @Override
    public String toString() {
        // Lists this class's five fields and leaves out the inherited ErrorInfo and ResultNo.
        return "OrderLoseEfficacyReceiveDataBean{" + "mOrderNo='" + mOrderNo + '\'' + ", mLoseEfficacy=" + mLoseEfficacy + ", mCertNo='" + mCertNo + '\'' + ", mServiceTypeID='" + mServiceTypeID + '\'' + ", mServiceTypeName='" + mServiceTypeName + '\'' + '}';
    }
}

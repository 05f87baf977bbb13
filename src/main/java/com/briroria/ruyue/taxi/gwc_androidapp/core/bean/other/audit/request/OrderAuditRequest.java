/*
 * Request body recording one audit decision on an order: its number, a remark, a status code and
 * the next-round auditor. Each is written under its SerializedName key. No field has an
 * initializer, so the strings stay null and the status stays 0 until their setters run.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 订单审核请求实体类
 */
public class OrderAuditRequest extends BaseEntity{

    @SerializedName("OrderNo")
    private String mOrderNo;
    @SerializedName("Remark")
    private String mRemark;
    /**
     * 0 is the type code of AuditStatus.AUDIT_STATUS_CANCELED, so an instance whose status is
     * never set sends that code. Fill it from AuditStatus.getType() rather than from literal
     * numbers.
     */
    @SerializedName("AuditStatus")
    private int mAuditStatus;
    @SerializedName("NextRoundAuditor")
    private String mNextRoundAuditor;

    public int getAuditStatus() {
        return mAuditStatus;
    }

    public String getNextRoundAuditor() {
        return mNextRoundAuditor;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    public String getRemark() {
        return mRemark;
    }

    public void setAuditStatus(int mAuditStatus) {
        this.mAuditStatus = mAuditStatus;
    }

    public void setNextRoundAuditor(String mNextRoundAuditor) {
        this.mNextRoundAuditor = mNextRoundAuditor;
    }

    public void setOrderNo(String mOrderNo) {
        this.mOrderNo = mOrderNo;
    }

    public void setRemark(String mRemark) {
        this.mRemark = mRemark;
    }

    @Override
    public String toString() {
        return "OrderAuditRequest{" +
                "mOrderNo='" + mOrderNo + '\'' +
                ", mRemark='" + mRemark + '\'' +
                ", mAuditStatus=" + mAuditStatus +
                ", mNextRoundAuditor='" + mNextRoundAuditor + '\'' +
                '}';
    }
}

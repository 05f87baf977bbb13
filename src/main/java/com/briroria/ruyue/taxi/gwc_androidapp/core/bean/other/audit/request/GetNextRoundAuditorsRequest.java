/*
 * Request body naming one order by number plus an audit status, sent as OrderNo and AuditStatus.
 * The order number stays null until setOrderNo runs. The status defaults to 1, the type code of
 * AuditStatus.AUDIT_STATUS_PASS.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 获取下轮审核人集合(指定审核人)的请求参数
 */
public class GetNextRoundAuditorsRequest extends BaseEntity{

    @SerializedName("OrderNo")
    private String mOrderNo;
    @SerializedName("AuditStatus")
    private int mAuditStatus = 1;

    public int getAuditStatus() {
        return mAuditStatus;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setAuditStatus(int mAuditStatus) {
        this.mAuditStatus = mAuditStatus;
    }

    public void setOrderNo(String mOrderNo) {
        this.mOrderNo = mOrderNo;
    }

    /**
     * Adds whatever BaseEntity's toString returns after the closing brace.
     */
    @Override
    public String toString() {
        return "GetNextRoundAuditorsRequest{" +
                "mOrderNo='" + mOrderNo + '\'' +
                ", mAuditStatus=" + mAuditStatus +
                "} " + super.toString();
    }
}

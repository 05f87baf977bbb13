/*
 * Carries one AuditLogInfo, read by Gson from the AuditLog key of a server reply and returned as
 * is by getAuditLogInfo.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;

public class OrderAuditLogsResponse extends BaseEntity {


    @SerializedName("AuditLog")
    private AuditLogInfo mAuditLogInfo;

    public AuditLogInfo getAuditLogInfo() {
        return mAuditLogInfo;
    }


    public void setAuditLogInfo(AuditLogInfo auditLogInfo) {
        mAuditLogInfo = auditLogInfo;
    }

    @Override
    public String toString() {
        // Appends whatever BaseEntity's toString returns after the closing brace.
        return "OrderAuditLogsResponse{" +
                "mAuditLogInfo=" + mAuditLogInfo +
                "} " + super.toString();
    }
}

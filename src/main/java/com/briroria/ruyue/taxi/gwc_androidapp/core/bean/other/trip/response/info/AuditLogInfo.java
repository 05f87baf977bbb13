/*
 * Holds one audit-log entry read from JSON through the Name, AuditTime, Remark and Steps keys. It
 * also turns its list of AuditStatusInfo steps into one auditor summary string. getAuditTime
 * passes the raw time through DecimalFormatUtil.formatTime. getAuditorStr recomputes and stores
 * the summary on each call, so the mAuditorStr shown by toString is whatever the last
 * getAuditorStr call produced.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @desc : 审核流程记录信息
 */

public class AuditLogInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 6902224353921986476L;

    @SerializedName("Name")
    private String mName;

    @SerializedName("AuditTime")
    private String mAuditTime;

    @SerializedName("Remark")
    private String mRemark;

    /**
     * Has no JSON key annotation. Only getAuditorStr fills it, and it stays "" until that method
     * runs on a non-empty step list.
     */
    private String mAuditorStr = "";

    @SerializedName("Steps")
    private ArrayList<AuditStatusInfo> mAuditStatusInfoList;

    public ArrayList<AuditStatusInfo> getAuditStatusInfoList() {
        return mAuditStatusInfoList;
    }

    public String getAuditTime() {
        return DecimalFormatUtil.formatTime(mAuditTime);
    }

    /**
     * Walks the steps in order and skips any with an empty name. Each step whose Complete is
     * non-zero adds its name and a "、" separator. The first step with Complete 0 wipes what was
     * collected, writes its name plus "待审核", and stops the loop. For steps A(1), B(2), C(0), D(1)
     * the result is "C待审核"; for A(1), B(1) it is "A、B". An empty step list leaves the stored value
     * untouched.
     */
    public String getAuditorStr() {
        if (!NullPointUtils.isEmpty(mAuditStatusInfoList)){
            StringBuilder stringBuilder = new StringBuilder();
            for (AuditStatusInfo auditStatusInfo :mAuditStatusInfoList){
                if (NullPointUtils.isEmpty(auditStatusInfo.getName())){
                    continue;
                }
                if (auditStatusInfo.getComplete() != 0){
                    stringBuilder.append(auditStatusInfo.getName());
                    stringBuilder.append("、");
                }else {
                    stringBuilder.delete(0,stringBuilder.length());
                    stringBuilder.append(auditStatusInfo.getName());
                    stringBuilder.append("待审核");
                    stringBuilder.append("、");
                    break;
                }
            }
            // Drops the trailing "、". The length check keeps an empty builder, which all-empty
            // names produce, from being indexed at -1.
            if (stringBuilder.length() > 1){
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            mAuditorStr = stringBuilder.toString();
        }
        return mAuditorStr;
    }

    public String getName() {
        return mName;
    }

    public String getRemark() {
        return mRemark;
    }

    public void setAuditStatusInfoList(ArrayList<AuditStatusInfo> auditStatusInfoList) {
        mAuditStatusInfoList = auditStatusInfoList;
    }

    public void setAuditTime(String auditTime) {
        mAuditTime = auditTime;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    @Override
    public String toString() {
        return "AuditLogInfo{" +
                "mName='" + mName + '\'' +
                ", mAuditTime='" + mAuditTime + '\'' +
                ", mRemark='" + mRemark + '\'' +
                ", mAuditStatusInfoList=" + mAuditStatusInfoList +
                ", mAuditorStr='" + mAuditorStr + '\'' +
                "} " + super.toString();
    }
}

/*
 * Request body that holds only the driver's duty status, written as the integer JSON key
 * DutyStatus when asking for additional vehicles.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <B>获取追加车辆请求体</B><br>
 **/
@SuppressWarnings("unused")
public class GetRelevantVehcRequest extends BaseEntity {
    /**
     * 司机端登陆状态 0下班 1上班
     */
    @SerializedName("DutyStatus")
    private int mDutyStatus;

    public int getDutyStatus() {
        return mDutyStatus;
    }

    /**
     * No check is made on the value, so any int is stored, and a request whose status is never set
     * sends 0.
     */
    public void setDutyStatus(int dutyStatus) {
        mDutyStatus = dutyStatus;
    }

    @Override
    public String toString() {
        return "GetRelevantVehcRequest{" +
                "mDutyStatus=" + mDutyStatus +
                '}';
    }
}

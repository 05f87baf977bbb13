package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * Holds the on-duty time string from the server response.
 */
public class GetOnDutyTimeResponse extends BaseEntity {
    @SerializedName("DutyTime")
    private String mDutyTime = "";

    public String getDutyTime() {
        return mDutyTime;
    }

    public void setDutyTime(String DutyTime) {
        mDutyTime = DutyTime;
    }

    @Override
    public String toString() {
        return "GetOnDutyTimeResponse{" +
                "mDutyTime='" + mDutyTime + '\'' +
                '}';
    }
}

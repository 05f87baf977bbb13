/*
 * Holds an order-delay reply made up of an ID and the previous end time. The getter returns that
 * end time formatted through DecimalFormatUtil.formatTime.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;

public class GetOrderDelayResponse extends BaseEntity {
    @SerializedName("ID")
    private String mID;
    @SerializedName("OldEndTime")
    private String mOldEndTime;

    public String getID() {
        return mID;
    }

    /**
     * Formats on every read, while the setter and toString keep the raw server string.
     */
    public String getOldEndTime() {
        return DecimalFormatUtil.formatTime(mOldEndTime);
    }

    public void setID(String ID) {
        mID = ID;
    }

    public void setOldEndTime(String OldEndTime) {
        mOldEndTime = OldEndTime;
    }

    @Override
    public String toString() {
        return "GetOrderDelayResponse{" +
                "mID='" + mID + '\'' +
                ", mOldEndTime='" + mOldEndTime + '\'' +
                '}';
    }
}

/*
 * Holds a driver's work statistics: work time, finished orders and order amount, all kept as
 * strings. The getters return the strings as stored, except for the work time, which the getter
 * converts before returning it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;

public class QueryWorkStatisticsResponse extends BaseEntity {
    @SerializedName("WorkTime")
    private String mWorkTime;
    /**
     * Finished orders and the order amount stay as unparsed strings.
     */
    @SerializedName("OrderFinished")
    private String mOrderFinished;
    @SerializedName("OrderAmount")
    private String mOrderAmount;

    public String getOrderAmount() {
        return mOrderAmount;
    }

    public String getOrderFinished() {
        return mOrderFinished;
    }

    /**
     * Float.parseFloat throws a NullPointerException when the field is null and a
     * NumberFormatException when it is not numeric. For "90", the value passed to
     * DecimalFormatUtil.format is 90 / 60 = 1.5.
     */
    public String getWorkTime() {
        // work time arrives in minutes and is shown in hours
        return String.valueOf(DecimalFormatUtil.format(Float.parseFloat(mWorkTime) / 60));
    }

    public void setOrderAmount(String OrderAmount) {
        mOrderAmount = OrderAmount;
    }

    public void setOrderFinished(String OrderFinished) {
        mOrderFinished = OrderFinished;
    }

    /**
     * Stores the raw string, which is parsed only when getWorkTime is called.
     */
    public void setWorkTime(String WorkTime) {
        mWorkTime = WorkTime;
    }

    @Override
    public String toString() {
        return "QueryWorkStatisticsResponse{" +
                "mWorkTime='" + mWorkTime + '\'' +
                ", mOrderFinished='" + mOrderFinished + '\'' +
                ", mOrderAmount='" + mOrderAmount + '\'' +
                '}';
    }
}

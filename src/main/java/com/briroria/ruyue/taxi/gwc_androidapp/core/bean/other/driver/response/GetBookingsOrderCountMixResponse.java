/*
 * Reports booking order counts and whether the device should tell the server about its idle state.
 * Both counts arrive as strings, not numbers, so callers must parse them and handle null when the
 * keys are absent.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <B>请求确认自己处于空闲模式的响应体</B><br>
 **/
@SuppressWarnings("unused")
public class GetBookingsOrderCountMixResponse extends BaseEntity {
    /**
     * 已经接备注订单总数
     */
    @SerializedName("OrderCurrentCount")
    private String mTakedBookingOrdersCount;
    /**
     * 未接备注订单总数
     */
    @SerializedName("UnTakeBookingOrdersCount")
    private String mUnTakeBookingOrdersCount;
    /**
     * 是否需要向服务器发送关于空闲的状态
     */
    @SerializedName("Need2DeviceMode")
    private boolean mNeed2DeviceMode;

    /**
     * False when the reply omits Need2DeviceMode, so by default no idle status is sent.
     */
    public boolean getNeed2DeviceMode() {
        return mNeed2DeviceMode;
    }

    /**
     * Read from the JSON key OrderCurrentCount, whose name differs from this getter's.
     */
    public String getTakedBookingOrdersCount() {
        return mTakedBookingOrdersCount;
    }

    public String getUnTakeBookingOrdersCount() {
        return mUnTakeBookingOrdersCount;
    }

    public void setNeed2DeviceMode(boolean need2DeviceMode) {
        mNeed2DeviceMode = need2DeviceMode;
    }

    public void setTakedBookingOrdersCount(String takedBookingOrdersCount) {
        mTakedBookingOrdersCount = takedBookingOrdersCount;
    }

    public void setUnTakeBookingOrdersCount(String unTakeBookingOrdersCount) {
        mUnTakeBookingOrdersCount = unTakeBookingOrdersCount;
    }

    @Override
    public String toString() {
        return "GetBookingsOrderCountMixResponse{" +
                "mTakedBookingOrdersCount='" + mTakedBookingOrdersCount + '\'' +
                ", mUnTakeBookingOrdersCount='" + mUnTakeBookingOrdersCount + '\'' +
                ", mNeed2DeviceMode=" + mNeed2DeviceMode +
                '}';
    }
}

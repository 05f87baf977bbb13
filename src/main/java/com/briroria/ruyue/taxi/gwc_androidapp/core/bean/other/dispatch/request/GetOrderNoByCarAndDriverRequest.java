/*
 * Gson-serialized query with a plate number, driver phone, use time and expected end time, all as
 * strings under PlateNo, DriverPhone, UseTime and ExpectedEndTime. No field has an initializer, so
 * any value left unset stays null and, with Gson's default settings, its key is left out of the
 * JSON.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class GetOrderNoByCarAndDriverRequest extends BaseEntity {

    @SerializedName("PlateNo")
    private String mPlateNo;//车牌号
    @SerializedName("DriverPhone")
    private String mDriverPhone;//司机手机号
    /**
     * Times are plain strings. The class neither parses nor checks their format, so the caller
     * supplies the layout the server expects.
     */
    @SerializedName("UseTime")
    private String mUseTime;//用车时间
    @SerializedName("ExpectedEndTime")
    private String mExpectedEndTime;//预计结束时间

    public String getDriverPhone() {
        return mDriverPhone;
    }

    public String getExpectedEndTime() {
        return mExpectedEndTime;
    }

    public String getPlateNo() {
        return mPlateNo;
    }

    public String getUseTime() {
        return mUseTime;
    }

    public void setDriverPhone(String driverPhone) {
        mDriverPhone = driverPhone;
    }

    public void setExpectedEndTime(String expectedEndTime) {
        mExpectedEndTime = expectedEndTime;
    }

    public void setPlateNo(String plateNo) {
        mPlateNo = plateNo;
    }

    public void setUseTime(String useTime) {
        mUseTime = useTime;
    }

    /**
     * Prints a null field as 'null' inside quotes, so an unset value can look like the literal
     * text null.
     */
    @Override
    public String toString() {
        return "GetOrderNoByCarAndDriverRequest{" +
                "mPlateNo='" + mPlateNo + '\'' +
                ", mDriverPhone='" + mDriverPhone + '\'' +
                ", mUseTime='" + mUseTime + '\'' +
                ", mExpectedEndTime='" + mExpectedEndTime + '\'' +
                '}';
    }
}

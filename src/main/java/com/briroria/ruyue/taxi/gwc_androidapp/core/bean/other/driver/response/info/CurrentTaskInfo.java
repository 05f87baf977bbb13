/*
 * Carries the driver's current task, filled by Gson from a server response whose JSON keys are the
 * @SerializedName values on each field. The order type starts at 1 and every string starts empty,
 * so a key missing from the JSON leaves that default rather than null when Gson builds the object
 * through its no-argument constructor. The getters and setters read and write the fields directly,
 * and only getBackTime changes the value on the way out. toString lists every field as stored, for
 * logging.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.info;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 当前任务信息
 */
public class CurrentTaskInfo extends BaseEntity {

    // 订单的类型
    @SerializedName("OrderType")
    private int mOrderType = 1;

    // 任务类型
    @SerializedName("TaskType")
    private String mTaskType = "";

    // 车牌号码
    @SerializedName("PlateNo")
    private String mPlateNo = "";

    // 车品牌
    @SerializedName("TaxiBrandName")
    private String mTaxiBrandName = "";

    // 车颜色
    @SerializedName("ColorDisplay")
    private String mColorDisplay = "";

    // 载人数
    @SerializedName("PassengerNumber")
    private String mPassengerNumber = "";

    // 车型名称
    @SerializedName("TaxiModelName")
    private String mTaxiModelName = "";

    // 任务描述
    @SerializedName("TaskStr")
    private String mTaskStr = "";

    // 乘车人
    @SerializedName("Passenger")
    private String mPassenger = "";

    // 乘车人电话号码
    @SerializedName("PassengerPhone")
    private String mPassengerPhone = "";

    // 乘车人数
    @SerializedName("PassengerNum")
    private String mPassengerNum = "";

    // 上车地址
    @SerializedName("StartAddress")
    private String mStartAddress = "";

    // 下车地址
    @SerializedName("EndAddress")
    private String mEndAddress = "";

    // 返回时间
    @SerializedName("BackTime")
    private String mBackTime = "";

    // 开始接驾任务时间
    @SerializedName("StartDatetime")
    private String mStartDatetime = "";

    /**
     * When NullPointUtils.isEmpty reports the stored return time as empty, the placeholder 无 is
     * returned instead, so a screen never shows a blank. For example, a JSON body without BackTime
     * leaves "" and this getter yields 无, while toString still prints the raw mBackTime=''. A
     * setBackTime call afterwards replaces the value, and this check runs again on the next read.
     */
    public String getBackTime() {
        if (NullPointUtils.isEmpty(mBackTime)) {
            return "无";
        }
        return mBackTime;
    }

    public String getColorDisplay() {
        return mColorDisplay;
    }

    public String getEndAddress() {
        return mEndAddress;
    }

    public int getOrderType() {
        return mOrderType;
    }

    public String getPassenger() {
        return mPassenger;
    }

    /**
     * Reads the PassengerNum key, which is a different field from PassengerNumber further up; each
     * getter returns only its own key's value, so the two are not interchangeable.
     */
    public String getPassengerNum() {
        return mPassengerNum;
    }

    /**
     * Reads the PassengerNumber key and is independent of getPassengerNum.
     */
    public String getPassengerNumber() {
        return mPassengerNumber;
    }

    public String getPassengerPhone() {
        return mPassengerPhone;
    }

    public String getPlateNo() {
        return mPlateNo;
    }

    public String getStartAddress() {
        return mStartAddress;
    }

    public String getStartDatetime() {
        return mStartDatetime;
    }

    public String getTaskStr() {
        return mTaskStr;
    }

    public String getTaskType() {
        return mTaskType;
    }

    public String getTaxiBrandName() {
        return mTaxiBrandName;
    }

    public String getTaxiModelName() {
        return mTaxiModelName;
    }

    public void setBackTime(String backTime) {
        mBackTime = backTime;
    }

    public void setColorDisplay(String colorDisplay) {
        mColorDisplay = colorDisplay;
    }

    public void setEndAddress(String endAddress) {
        mEndAddress = endAddress;
    }

    /**
     * Overwrites the default of 1 that an object keeps when the OrderType key is missing.
     */
    public void setOrderType(int orderType) {
        mOrderType = orderType;
    }

    public void setPassenger(String passenger) {
        mPassenger = passenger;
    }

    public void setPassengerNum(String passengerNum) {
        mPassengerNum = passengerNum;
    }

    public void setPassengerNumber(String passengerNumber) {
        mPassengerNumber = passengerNumber;
    }

    public void setPassengerPhone(String passengerPhone) {
        mPassengerPhone = passengerPhone;
    }

    public void setPlateNo(String plateNo) {
        mPlateNo = plateNo;
    }

    public void setStartAddress(String startAddress) {
        mStartAddress = startAddress;
    }

    public void setStartDatetime(String startDatetime) {
        mStartDatetime = startDatetime;
    }

    public void setTaskStr(String taskStr) {
        mTaskStr = taskStr;
    }

    public void setTaskType(String taskType) {
        mTaskType = taskType;
    }

    public void setTaxiBrandName(String taxiBrandName) {
        mTaxiBrandName = taxiBrandName;
    }

    public void setTaxiModelName(String taxiModelName) {
        mTaxiModelName = taxiModelName;
    }

    /**
     * Prints the stored fields without the 无 substitution that getBackTime applies.
     */
    @Override
    public String toString() {
        return "CurrentTaskInfo{" +
                "mOrderType=" + mOrderType +
                ", mTaskType='" + mTaskType + '\'' +
                ", mPlateNo='" + mPlateNo + '\'' +
                ", mTaxiBrandName='" + mTaxiBrandName + '\'' +
                ", mColorDisplay='" + mColorDisplay + '\'' +
                ", mPassengerNumber='" + mPassengerNumber + '\'' +
                ", mTaxiModelName='" + mTaxiModelName + '\'' +
                ", mTaskStr='" + mTaskStr + '\'' +
                ", mPassenger='" + mPassenger + '\'' +
                ", mPassengerPhone='" + mPassengerPhone + '\'' +
                ", mPassengerNum='" + mPassengerNum + '\'' +
                ", mStartAddress='" + mStartAddress + '\'' +
                ", mEndAddress='" + mEndAddress + '\'' +
                ", mBackTime='" + mBackTime + '\'' +
                ", mStartDatetime='" + mStartDatetime + '\'' +
                '}';
    }
}

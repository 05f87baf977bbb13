/*
 * Carries one fuel order as Gson parses it, including the order number, status, amounts, station,
 * time and its detail lines. Every getter returns its field unchanged except the time getter,
 * which passes the stored raw string through DecimalFormatUtil.formatTime. The class is
 * Serializable, so a whole order can be passed along as one object.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.info.OilOrderDetail;

import java.io.Serializable;
import java.util.ArrayList;

public class GetOilOrderResponse extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 6457267733236789013L;

    /**
     * Status and task source arrive as bare ints whose codes are interpreted elsewhere, and they
     * read 0 when absent from the data.
     */
    @SerializedName("OilOrderNo")
    private String mOilOrderNo;
    @SerializedName("OilOrderStatus")
    private int mOilOrderStatus;
    /**
     * The total, discount and paid amounts are stored as separate doubles, and nothing here checks
     * that they add up.
     */
    @SerializedName("OilAmount")
    private double mOilAmount;
    @SerializedName("OilDisAmount")
    private double mOilDisAmount;
    @SerializedName("OilPayAmount")
    private double mOilPayAmount;
    @SerializedName("TaskSource")
    private int mTaskSource;
    @SerializedName("ServiceProviderStr")
    private String mServiceProviderStr;
    @SerializedName("OilStationName")
    private String mOilStationName;
    @SerializedName("OilTime")
    private String mOilTime;
    /**
     * Parsed as a list of OilOrderDetail items, so those items must also be serializable for this
     * class's Serializable contract to hold.
     */
    @SerializedName("OilOrderDetailList")
    private ArrayList<OilOrderDetail> mOilOrderDetailList;
    @SerializedName("Message")
    private String mMessage;

    public String getMessage() {
        return mMessage;
    }

    public double getOilAmount() {
        return mOilAmount;
    }

    public double getOilDisAmount() {
        return mOilDisAmount;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it changes this
     * response, and it is null when the key was missing.
     */
    public ArrayList<OilOrderDetail> getOilOrderDetailList() {
        return mOilOrderDetailList;
    }

    public String getOilOrderNo() {
        return mOilOrderNo;
    }

    public int getOilOrderStatus() {
        return mOilOrderStatus;
    }

    public double getOilPayAmount() {
        return mOilPayAmount;
    }

    public String getOilStationName() {
        return mOilStationName;
    }

    /**
     * Unlike the other getters, this one formats the stored raw time on every call, so the value
     * it returns differs from what setOilTime stored and what toString prints.
     */
    public String getOilTime() {
        return DecimalFormatUtil.formatTime(mOilTime);
    }

    public String getServiceProviderStr() {
        return mServiceProviderStr;
    }

    public int getTaskSource() {
        return mTaskSource;
    }

    public void setMessage(String Message) {
        mMessage = Message;
    }

    public void setOilAmount(double OilAmount) {
        mOilAmount = OilAmount;
    }

    public void setOilDisAmount(double OilDisAmount) {
        mOilDisAmount = OilDisAmount;
    }

    public void setOilOrderDetailList(ArrayList<OilOrderDetail> OilOrderDetailList) {
        mOilOrderDetailList = OilOrderDetailList;
    }

    public void setOilOrderNo(String OilOrderNo) {
        mOilOrderNo = OilOrderNo;
    }

    public void setOilOrderStatus(int OilOrderStatus) {
        mOilOrderStatus = OilOrderStatus;
    }

    public void setOilPayAmount(double OilPayAmount) {
        mOilPayAmount = OilPayAmount;
    }

    public void setOilStationName(String OilStationName) {
        mOilStationName = OilStationName;
    }

    /**
     * Stores the raw string, which the getter formats only when it is read.
     */
    public void setOilTime(String OilTime) {
        mOilTime = OilTime;
    }

    public void setServiceProviderStr(String ServiceProviderStr) {
        mServiceProviderStr = ServiceProviderStr;
    }

    public void setTaskSource(int TaskSource) {
        mTaskSource = TaskSource;
    }

    @Override
    public String toString() {
        // Shows mOilTime unformatted, so log output can differ from what getOilTime displays.
        return "GetOilOrderResponse{" +
                "mOilOrderNo='" + mOilOrderNo + '\'' +
                ", mOilOrderStatus=" + mOilOrderStatus +
                ", mOilAmount=" + mOilAmount +
                ", mOilDisAmount=" + mOilDisAmount +
                ", mOilPayAmount=" + mOilPayAmount +
                ", mTaskSource=" + mTaskSource +
                ", mServiceProviderStr='" + mServiceProviderStr + '\'' +
                ", mOilStationName='" + mOilStationName + '\'' +
                ", mOilTime='" + mOilTime + '\'' +
                ", mOilOrderDetailList=" + mOilOrderDetailList +
                ", mMessage='" + mMessage + '\'' +
                '}';
    }
}

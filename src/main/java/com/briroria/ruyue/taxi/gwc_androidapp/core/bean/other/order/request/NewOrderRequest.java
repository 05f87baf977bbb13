/*
 * Collects the inputs of a new order as a mutable bean: callers fill it through setters, and Gson
 * reads and writes each private field under the JSON key given in its @SerializedName. Most fields
 * start at a marker value rather than the Java default. Coordinates, taxi type, wallet choice and
 * passenger count start at -1, and text fields start as empty strings. Dispatch mode, map choice,
 * shipment and submit organization start at 0, and order source starts at 1. Platform ID,
 * organization ID, the three expected-trip figures and the file ID list have no initializer, so
 * they start at 0 or null. No setter checks or converts its argument.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.util.ArrayList;

/**
 * When Gson deserializes into this class it runs the implicit no-argument constructor, so every
 * initializer below applies first and a key absent from the JSON keeps its initial value. A JSON
 * null for a String field sets it to null, while a null for a primitive field is ignored.
 */
public class NewOrderRequest extends BaseEntity {
    /**
     * 调度模式
     */
    @SerializedName("DispatchMode")
    private int mDispatchMode = 0;

    /**
     * 服务商ID
     */
    @SerializedName("ServiceTypeID")
    private String mServiceTypeID = "";

    /**
     * 用户ID
     */
    @SerializedName("UserId")
    private String mUserId = "";

    /**
     * 车辆类型ID
     */
    @SerializedName("TaxiTypeID")
    private int mTaxiTypeID = -1;

    /**
     * 姓名
     */
    @SerializedName("Name")
    private String mName = "";

    /**
     * 手机号码
     */
    @SerializedName("Phone")
    private String mPhone = "";

    /**
     * 用车时间
     */
    @SerializedName("UseTime")
    private String mUseTime = "";

    /**
     * 出发地地址
     */
    @SerializedName("Begining")
    private String mBegining = "";

    /**
     * 出发地经度
     */
    @SerializedName("BgInputLon")
    private double mBgInputLon = -1;

    /**
     * 出发地纬度
     */
    @SerializedName("BgInputLat")
    private double mBgInputLat = -1;

    /**
     * 目的地地址
     */
    @SerializedName("End")
    private String mEnd = "";

    /**
     * 目的地经度
     */
    @SerializedName("EdInputLon")
    private double mEdInputLon = -1;

    /**
     * 目的地纬度
     */
    @SerializedName("EdInputLat")
    private double mEdInputLat = -1;

    /**
     * 选择地图
     */
    @SerializedName("InputMap")
    private int mInputMap = 0;

    /**
     * 人工参数-归属用车平台ID
     */
    @SerializedName("PlatformID")
    private int mPlatformID;

    /**
     * 人工参数-预计行驶公里数
     */
    @SerializedName("ExceptKm")
    private float mExceptKm;

    /**
     * 人工参数-预计行驶时间
     */
    @SerializedName("ExceptMin")
    private float mExceptMin;

    /**
     * 人工参数-自定义总价
     */
    @SerializedName("ExceptAmount")
    private double mExceptAmount;

    /**
     * 人工参数-是否使用报班钱包扣款
     */
    @SerializedName("PaidWallet")
    private int mPaidWallet = -1;

    /**
     * 人工参数-乘车人数
     */
    @SerializedName("PassengerNumber")
    private int mPassengerNumber = -1;

    /**
     * 人工参数-航班号
     */
    @SerializedName("FlightNumber")
    private String mFlightNumber = "";

    /**
     * 人工参数-运费标识
     */
    @SerializedName("IsShipment")
    private int mIsShipment = 0;

    /**
     * 人工参数-来源
     */
    @SerializedName("OrderSource")
    private int mOrderSource = 1;

    /**
     * 人工参数-备注
     */
    @SerializedName("Remark")
    private String mRemark = "";

    /**
     * 人工参数-提交来源ID
     */
    @SerializedName("SubmitOrganizationID")
    private int mSubmitOrganizationID = 0;

    /**
     * 人工参数-所属组织ID
     */
    @SerializedName("OrganizationID")
    private int mOrganizationID;

    /**
     * 人工参数-上传用车详单照片FileID 集合
     */
    @SerializedName("FileIDs")
    private ArrayList<String> mFileIDs;

    /**
     * 人工参数-审核人UserID
     */
    @SerializedName("Auditor")
    private String mAuditor = "";


    public String getAuditor() {
        return mAuditor;
    }

    public String getBegining() {
        return mBegining;
    }

    /**
     * Returns -1 until set, like the other three coordinate getters; the value is a plain double
     * with no range check anywhere in this class.
     */
    public double getBgInputLat() {
        return mBgInputLat;
    }

    public double getBgInputLon() {
        return mBgInputLon;
    }

    public int getDispatchMode() {
        return mDispatchMode;
    }

    public double getEdInputLat() {
        return mEdInputLat;
    }

    public double getEdInputLon() {
        return mEdInputLon;
    }

    public String getEnd() {
        return mEnd;
    }

    /**
     * No initializer, so this returns 0.0 until setExceptAmount is called; a stored 0 and an unset
     * amount look the same.
     */
    public double getExceptAmount() {
        return mExceptAmount;
    }

    /**
     * Kept as a float, unlike the double amount; Gson writes it as a JSON number, and it is 0
     * until set.
     */
    public float getExceptKm() {
        return mExceptKm;
    }

    public float getExceptMin() {
        return mExceptMin;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this request;
     * it is null until setFileIDs is called.
     */
    public ArrayList<String> getFileIDs() {
        return mFileIDs;
    }

    public String getFlightNumber() {
        return mFlightNumber;
    }

    public int getInputMap() {
        return mInputMap;
    }

    public int getIsShipment() {
        return mIsShipment;
    }

    public String getName() {
        return mName;
    }

    /**
     * Starts at 1, the only field here with a positive initial value.
     */
    public int getOrderSource() {
        return mOrderSource;
    }

    public int getOrganizationID() {
        return mOrganizationID;
    }

    /**
     * Starts at -1; the value is an int flag rather than a boolean, so the JSON carries -1 when
     * the caller never chose.
     */
    public int getPaidWallet() {
        return mPaidWallet;
    }

    /**
     * Starts at -1 until setPassengerNumber is called; nothing here rejects zero or negative
     * counts.
     */
    public int getPassengerNumber() {
        return mPassengerNumber;
    }

    public String getPhone() {
        return mPhone;
    }

    public int getPlatformID() {
        return mPlatformID;
    }

    public String getRemark() {
        return mRemark;
    }

    public String getServiceTypeID() {
        return mServiceTypeID;
    }

    public int getSubmitOrganizationID() {
        return mSubmitOrganizationID;
    }

    /**
     * Starts at -1, so a request built without setTaxiTypeID serializes with TaxiTypeID -1.
     */
    public int getTaxiTypeID() {
        return mTaxiTypeID;
    }

    /**
     * Stored as free text; no time format is parsed or checked here.
     */
    public String getUseTime() {
        return mUseTime;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setAuditor(String auditor) {
        mAuditor = auditor;
    }

    public void setBegining(String begining) {
        mBegining = begining;
    }

    /**
     * Stores the value as given, with no range check, so anything passed here is what Gson writes
     * under BgInputLat.
     */
    public void setBgInputLat(double bgInputLat) {
        mBgInputLat = bgInputLat;
    }

    public void setBgInputLon(double bgInputLon) {
        mBgInputLon = bgInputLon;
    }

    public void setDispatchMode(int dispatchMode) {
        mDispatchMode = dispatchMode;
    }

    public void setEdInputLat(double edInputLat) {
        mEdInputLat = edInputLat;
    }

    public void setEdInputLon(double edInputLon) {
        mEdInputLon = edInputLon;
    }

    public void setEnd(String end) {
        mEnd = end;
    }

    public void setExceptAmount(double exceptAmount) {
        mExceptAmount = exceptAmount;
    }

    public void setExceptKm(float exceptKm) {
        mExceptKm = exceptKm;
    }

    public void setExceptMin(float exceptMin) {
        mExceptMin = exceptMin;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list also change this request.
     * Passing null clears it, and a default Gson instance then leaves FileIDs out of its output.
     */
    public void setFileIDs(ArrayList<String> fileIDs) {
        mFileIDs = fileIDs;
    }

    public void setFlightNumber(String flightNumber) {
        mFlightNumber = flightNumber;
    }

    public void setInputMap(int inputMap) {
        mInputMap = inputMap;
    }

    public void setIsShipment(int isShipment) {
        mIsShipment = isShipment;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOrderSource(int orderSource) {
        mOrderSource = orderSource;
    }

    public void setOrganizationID(int organizationID) {
        mOrganizationID = organizationID;
    }

    public void setPaidWallet(int paidWallet) {
        mPaidWallet = paidWallet;
    }

    public void setPassengerNumber(int passengerNumber) {
        mPassengerNumber = passengerNumber;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    public void setServiceTypeID(String serviceTypeID) {
        mServiceTypeID = serviceTypeID;
    }

    public void setSubmitOrganizationID(int submitOrganizationID) {
        mSubmitOrganizationID = submitOrganizationID;
    }

    public void setTaxiTypeID(int taxiTypeID) {
        mTaxiTypeID = taxiTypeID;
    }

    public void setUseTime(String useTime) {
        mUseTime = useTime;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * Lists every field in declaration order with its m-prefixed name, quoting String values; it
     * is built by concatenation, not through Gson.
     */
    @Override
    public String toString() {
        // mFileIDs goes through ArrayList.toString, so it prints as null when unset and as [a, b]
        // for a two-element list.
        return "NewOrderRequest{" +
                "mDispatchMode=" + mDispatchMode +
                ", mServiceTypeID='" + mServiceTypeID + '\'' +
                ", mUserId='" + mUserId + '\'' +
                ", mTaxiTypeID=" + mTaxiTypeID +
                ", mName='" + mName + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", mUseTime='" + mUseTime + '\'' +
                ", mBegining='" + mBegining + '\'' +
                ", mBgInputLon=" + mBgInputLon +
                ", mBgInputLat=" + mBgInputLat +
                ", mEnd='" + mEnd + '\'' +
                ", mEdInputLon=" + mEdInputLon +
                ", mEdInputLat=" + mEdInputLat +
                ", mInputMap=" + mInputMap +
                ", mPlatformID=" + mPlatformID +
                ", mExceptKm=" + mExceptKm +
                ", mExceptMin=" + mExceptMin +
                ", mExceptAmount=" + mExceptAmount +
                ", mPaidWallet=" + mPaidWallet +
                ", mPassengerNumber=" + mPassengerNumber +
                ", mFlightNumber='" + mFlightNumber + '\'' +
                ", mIsShipment=" + mIsShipment +
                ", mOrderSource=" + mOrderSource +
                ", mRemark='" + mRemark + '\'' +
                ", mSubmitOrganizationID=" + mSubmitOrganizationID +
                ", mOrganizationID=" + mOrganizationID +
                ", mFileIDs=" + mFileIDs +
                ", mAuditor='" + mAuditor + '\'' +
                '}';
    }
}

/*
 * Collects what a new rent-car order needs: service type, user and passenger, time, start and end
 * points, expected distance, time and cost, payment, organization, proof files, auditor and
 * billing rule. Gson turns it into the request body under the keys in the annotations. Every field
 * starts at a default, so a caller sets only what it knows and the rest goes out as that default.
 * The defaults are empty strings, -1 for the car type, coordinates and wallet flag, and 0 or 1 for
 * the other flags. The fixed serialVersionUID lets a partly filled order be stored or passed on as
 * one Java object.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class NewRentCarOrderRequest extends BaseEntity implements Serializable {


    /**
     * Changing this value makes copies serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -607110974740402951L;
    @SerializedName("DispatchMode")
    private int mDispatchMode = 0;//调度模式   0:自动调度 1:强制调度   默认0
    @SerializedName("ServiceTypeID")
    private String mServiceTypeID = "";//"服务类型",
    private String mServiceTypeName = "";//服务类型名称
    @SerializedName("UserId")
    private String mUserId = "";//"行程发起用户ID,
    @SerializedName("TaxiTypeID")
    private int mTaxiTypeID = -1;//"车型ID,如果是租车，不用传"
    @SerializedName("Name")
    private String mName = "";//"乘车人姓名,
    @SerializedName("Phone")
    private String mPhone = "";//"乘车人电话,
    @SerializedName("UseTime")
    private String mUseTime = "";//"用车时间,
    @SerializedName("Begining")
    private String mBegining = "";//"起点,
    /**
     * The start-point coordinates default to -1 and are sent as -1 unless set; mBegining holds the
     * matching text. The end point below follows the same pattern.
     */
    @SerializedName("BgInputLon")
    private double mBgInputLon = -1;//起点(输入的经度，通常是高德的)
    @SerializedName("BgInputLat")
    private double mBgInputLat = -1;//起点(输入的纬度，通常是高德的)
    @SerializedName("End")
    private String mEnd = "";//"终点,
    @SerializedName("EdInputLon")
    private double mEdInputLon = -1;//终点(输入的经度，通常是高德的)
    @SerializedName("EdInputLat")
    private double mEdInputLat = -1;//终点(输入的纬度，通常是高德的)
    @SerializedName("InputMap")
    private int mInputMap = 0;//起终点选择的地图，默认是高德地图
    @SerializedName("PlatformID")
    private int mPlatformID;//"平台ID,
    @SerializedName("ExceptKm")
    private float mExceptKm;//"预期里程,
    @SerializedName("ExceptMin")
    private float mExceptMin;//"预期多少分钟,不用测算的情况下不需要传,结束的时候会自动计算
    @SerializedName("ExceptAmount")
    private double mExceptAmount;//"预期费用,不用测算的情况下不需要传,结束的时候会自动计算
    @SerializedName("PaidWallet")
    private int mPaidWallet = -1;//"是否使用钱包支付 1 是 0 否,
    @SerializedName("PassengerNumber")
    private int mPassengerNumber = 1;//"乘坐人数,
    @SerializedName("FlightNumber")
    private String mFlightNumber = "";//"用户输入的航班编号
    @SerializedName("IsShipment")
    private int mIsShipment = 0;//"是否物流单 1 是 0 否,
    @SerializedName("OrderSource")
    private int mOrderSource = 1;//订单来源：1 Web端，（后台）2 手机，3 微信端
    @SerializedName("Remark")
    private String mRemark = "";//"预约说明-备注,
    @SerializedName("SubmitOrganizationID")
    private int mSubmitOrganizationID = 0;//"提交人组织单位 Admin订单用,
    @SerializedName("OrganizationID")
    private int mOrganizationID;//"运管单位,
    @SerializedName("FileIDs")
    private ArrayList<String> mFileIDs;//"预约单位凭证文件id列表,
    @SerializedName("Auditor")
    private String mAuditor = "";//选择的审核人id 不需要审核则为空
    @SerializedName("BillingRuleID")
    private int mBillingRuleID;//计费规则ID

    public String getAuditor() {
        return mAuditor;
    }

    public String getBegining() {
        return mBegining;
    }

    public double getBgInputLat() {
        return mBgInputLat;
    }

    public double getBgInputLon() {
        return mBgInputLon;
    }

    public int getBillingRuleID() {
        return mBillingRuleID;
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

    public double getExceptAmount() {
        return mExceptAmount;
    }

    public float getExceptKm() {
        return mExceptKm;
    }

    public float getExceptMin() {
        return mExceptMin;
    }

    /**
     * Returns the stored list, which may be null.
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

    public int getOrderSource() {
        return mOrderSource;
    }

    public int getOrganizationID() {
        return mOrganizationID;
    }

    public int getPaidWallet() {
        return mPaidWallet;
    }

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

    public String getServiceTypeName() {
        return mServiceTypeName;
    }

    public int getSubmitOrganizationID() {
        return mSubmitOrganizationID;
    }

    public int getTaxiTypeID() {
        return mTaxiTypeID;
    }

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

    public void setBgInputLat(double bgInputLat) {
        mBgInputLat = bgInputLat;
    }

    public void setBgInputLon(double bgInputLon) {
        mBgInputLon = bgInputLon;
    }

    public void setBillingRuleID(int billingRuleID) {
        mBillingRuleID = billingRuleID;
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

    public void setServiceTypeName(String serviceTypeName) {
        mServiceTypeName = serviceTypeName;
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

    @Override
    public String toString() {
        // Lists every instance field in declaration order, including the passenger name and phone,
        // but not BaseEntity's part.
        return "NewRentCarOrderRequest{" +
                "mDispatchMode=" + mDispatchMode +
                ", mServiceTypeID='" + mServiceTypeID + '\'' +
                ", mServiceTypeName='" + mServiceTypeName + '\'' +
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
                ", mBillingRuleID=" + mBillingRuleID +
                '}';
    }
}

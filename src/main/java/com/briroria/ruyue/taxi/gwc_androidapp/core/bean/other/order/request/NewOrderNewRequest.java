/*
 * Holds an order request as a mutable bean whose annotated fields Gson writes under the keys in
 * their @SerializedName. Most fields are filled through the setters and read through the getters.
 * Three of them, order source, input map and dispatch mode, have no accessors at all and so keep
 * their initial values unless set by deserialization. toString flattens every field into one line,
 * and unset fields carry their initializer values into both the JSON and that string.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.BaseRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Also implements Serializable, so every field type must stay serializable for Java serialization,
 * including the ViaPoint elements held in the way list.
 */
public class NewOrderNewRequest extends BaseRequest implements Serializable {
    /**
     * Pins the Java serialization stream version; changing it makes instances serialized earlier
     * fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = 5288883596705236265L;

    /**
     * No getter or setter is declared for this field, so apart from deserialization it always
     * carries 1 into the JSON and toString.
     */
    @SerializedName("OrderSource")
    private int mOrderSource = 1;
    /**
     * Like mOrderSource it has no accessor, so it is sent as 0 unless a deserialized payload
     * supplied another value.
     */
    @SerializedName("InputMap")
    private int mInputMap = 0;
    /**
     * Also has no accessor, so it is always sent as 1 from an instance built in code.
     */
    @SerializedName("DispatchMode")
    private int mDispatchMode = 1;
    @SerializedName("UserId")
    private String mUserId = "";
    @SerializedName("UseTime")
    private String mUseTime = "";
    @SerializedName("ExpectedEndTime")
    private String mExpectedEndTime = "";
    @SerializedName("IsBack")
    private int mIsBack = 0;
    /**
     * Starts as a fixed date string rather than empty, so a value is sent for it even while IsBack
     * stays 0.
     */
    @SerializedName("BackTime")
    private String mBackTime = "1980-01-01";
    @SerializedName("ServiceTypeID")
    private String mServiceTypeID = "";
    private String mServiceTypeName = "";
    @SerializedName("OrganizationID")
    private int mOrganizationID = -1;
    @SerializedName("PlatformID")
    private int mPlatformID = -1;
    /**
     * Here the JSON key matches the Java name, whereas NewAcrossUnitsOrderRequest writes this same
     * field under OrderPaidType; keep the two apart when editing either class.
     */
    @SerializedName("PaidWallet")
    private int mPaidWallet = -1;
    @SerializedName("OrderUseMatter")
    private int mOrderUseMatter = -1;
    @SerializedName("TaxiTypeID")
    private int mTaxiTypeID = -1;
    @SerializedName("Name")
    private String mName = "";
    @SerializedName("Phone")
    private String mPhone = "";
    /**
     * Defaults to -1 here, while NewAcrossUnitsOrderRequest starts its passenger count at 1, so a
     * request that never calls setPassengerNumber sends -1.
     */
    @SerializedName("PassengerNumber")
    private int mPassengerNumber = -1;
    @SerializedName("UseCarNumber")
    private int mUseCarNumber = -1;
    @SerializedName("Begining")
    private String mBegining = "";
    /**
     * Coordinates are doubles defaulting to -1, which prints as -1.0; each setter changes only one
     * axis, so a point needs both its Lon and Lat setters called.
     */
    @SerializedName("BgInputLon")
    private double mBgInputLon = -1;
    @SerializedName("BgInputLat")
    private double mBgInputLat = -1;
    @SerializedName("End")
    private String mEnd = "";
    @SerializedName("EdInputLon")
    private double mEdInputLon = -1;
    @SerializedName("EdInputLat")
    private double mEdInputLat = -1;
    /**
     * Starts null, unlike the string fields; getWays returns null and toString prints null until
     * setWays is called.
     */
    @SerializedName("Ways")
    private ArrayList<ViaPoint> mWays;
    @SerializedName("Remark")
    private String mRemark = "";
    @SerializedName("Note")
    private String mNote = "";
    @SerializedName("FileIDs")
    private ArrayList<String> mFileIDs;
    @SerializedName("Auditor")
    private String mAuditor = "";
    /**
     * Estimated distance and time are doubles here, unlike the int pair in
     * NewAcrossUnitsOrderRequest, so 12.5 km keeps its fraction and serializes as 12.5.
     */
    @SerializedName("ExceptKm")
    private double mExceptKm = -1;
    @SerializedName("ExceptMin")
    private double mExceptMin = -1;
    /**
     * These three ids are ints defaulting to -1, and being primitives they are always written to
     * the JSON, so an unset id is sent as -1 rather than left out.
     */
    @SerializedName("BillingRuleID")
    private int mBillingRuleID = -1;
    @SerializedName("SubmitOrganizationID")
    private int mSubmitOrganizationID = -1;
    @SerializedName("DistributeOrganizationID")
    private int mDistributeOrganizationID = -1;

    public String getAuditor() {
        return mAuditor;
    }

    public String getBackTime() {
        return mBackTime;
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

    public int getDistributeOrganizationID() {
        return mDistributeOrganizationID;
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

    public double getExceptKm() {
        return mExceptKm;
    }

    public double getExceptMin() {
        return mExceptMin;
    }

    public String getExpectedEndTime() {
        return mExpectedEndTime;
    }

    /**
     * Returns the stored list itself, so edits to the result change this request's file list
     * directly.
     */
    public ArrayList<String> getFileIDs() {
        return mFileIDs;
    }

    public int getIsBack() {
        return mIsBack;
    }

    public String getName() {
        return mName;
    }

    public String getNote() {
        return mNote;
    }

    public int getOrderUseMatter() {
        return mOrderUseMatter;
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

    public int getUseCarNumber() {
        return mUseCarNumber;
    }

    public String getUseTime() {
        return mUseTime;
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * Returns the stored list itself; changes made through it reach this request without calling
     * setWays.
     */
    public ArrayList<ViaPoint> getWays() {
        return mWays;
    }

    public void setAuditor(String auditor) {
        this.mAuditor = auditor;
    }

    public void setBackTime(String backTime) {
        this.mBackTime = backTime;
    }

    public void setBegining(String begining) {
        this.mBegining = begining;
    }

    public void setBgInputLat(double bgInputLat) {
        this.mBgInputLat = bgInputLat;
    }

    public void setBgInputLon(double bgInputLon) {
        this.mBgInputLon = bgInputLon;
    }

    public void setBillingRuleID(int billingRuleID) {
        this.mBillingRuleID = billingRuleID;
    }

    public void setDistributeOrganizationID(int distributeOrganizationID) {
        this.mDistributeOrganizationID = distributeOrganizationID;
    }

    public void setEdInputLat(double edInputLat) {
        this.mEdInputLat = edInputLat;
    }

    public void setEdInputLon(double edInputLon) {
        this.mEdInputLon = edInputLon;
    }

    public void setEnd(String end) {
        this.mEnd = end;
    }

    /**
     * Accepts a double, so int callers widen implicitly; for example 7 is stored and serialized as
     * 7.0.
     */
    public void setExceptKm(double exceptKm) {
        this.mExceptKm = exceptKm;
    }

    public void setExceptMin(double exceptMin) {
        this.mExceptMin = exceptMin;
    }

    public void setExpectedEndTime(String expectedEndTime) {
        this.mExpectedEndTime = expectedEndTime;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are seen by this request
     * as well.
     */
    public void setFileIDs(ArrayList<String> fileIDs) {
        this.mFileIDs = fileIDs;
    }

    public void setIsBack(int isBack) {
        this.mIsBack = isBack;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setNote(String note) {
        this.mNote = note;
    }

    public void setOrderUseMatter(int orderUseMatter) {
        this.mOrderUseMatter = orderUseMatter;
    }

    public void setOrganizationID(int organizationID) {
        this.mOrganizationID = organizationID;
    }

    public void setPaidWallet(int paidWallet) {
        this.mPaidWallet = paidWallet;
    }

    public void setPassengerNumber(int passengerNumber) {
        this.mPassengerNumber = passengerNumber;
    }

    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    public void setPlatformID(int platformID) {
        this.mPlatformID = platformID;
    }

    public void setRemark(String remark) {
        this.mRemark = remark;
    }

    public void setServiceTypeID(String serviceTypeID) {
        this.mServiceTypeID = serviceTypeID;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.mServiceTypeName = serviceTypeName;
    }

    public void setSubmitOrganizationID(int submitOrganizationID) {
        this.mSubmitOrganizationID = submitOrganizationID;
    }

    public void setTaxiTypeID(int taxiTypeID) {
        this.mTaxiTypeID = taxiTypeID;
    }

    public void setUseCarNumber(int useCarNumber) {
        this.mUseCarNumber = useCarNumber;
    }

    public void setUseTime(String useTime) {
        this.mUseTime = useTime;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public void setWays(ArrayList<ViaPoint> ways) {
        this.mWays = ways;
    }

    @Override
    public String toString() {
        // Joins the fields in declaration order, including the three with no accessors, so it is
        // the one place those values become visible; strings are quoted, numbers and lists are
        // not, and a null list prints as null.
        return "NewOrderNewRequest{" +
                "mOrderSource=" + mOrderSource +
                ", mInputMap=" + mInputMap +
                ", mDispatchMode=" + mDispatchMode +
                ", mUserId='" + mUserId + '\'' +
                ", mUseTime='" + mUseTime + '\'' +
                ", mExpectedEndTime='" + mExpectedEndTime + '\'' +
                ", mIsBack=" + mIsBack +
                ", mBackTime='" + mBackTime + '\'' +
                ", mServiceTypeID='" + mServiceTypeID + '\'' +
                ", mServiceTypeName='" + mServiceTypeName + '\'' +
                ", mOrganizationID=" + mOrganizationID +
                ", mPlatformID=" + mPlatformID +
                ", mPaidWallet=" + mPaidWallet +
                ", mOrderUseMatter=" + mOrderUseMatter +
                ", mTaxiTypeID=" + mTaxiTypeID +
                ", mName='" + mName + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", mPassengerNumber=" + mPassengerNumber +
                ", mUseCarNumber=" + mUseCarNumber +
                ", mBegining='" + mBegining + '\'' +
                ", mBgInputLon=" + mBgInputLon +
                ", mBgInputLat=" + mBgInputLat +
                ", mEnd='" + mEnd + '\'' +
                ", mEdInputLon=" + mEdInputLon +
                ", mEdInputLat=" + mEdInputLat +
                ", mWays=" + mWays +
                ", mRemark='" + mRemark + '\'' +
                ", mNote='" + mNote + '\'' +
                ", mFileIDs=" + mFileIDs +
                ", mAuditor='" + mAuditor + '\'' +
                ", mExceptKm=" + mExceptKm +
                ", mExceptMin=" + mExceptMin +
                ", mBillingRuleID=" + mBillingRuleID +
                ", mSubmitOrganizationID=" + mSubmitOrganizationID +
                ", mDistributeOrganizationID=" + mDistributeOrganizationID +
                '}';
    }
}

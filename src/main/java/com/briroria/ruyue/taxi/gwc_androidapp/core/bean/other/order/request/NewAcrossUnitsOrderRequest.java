/*
 * Holds an order request as a mutable bean that Gson turns into JSON, with each annotated field
 * written under the key named in its @SerializedName. Callers fill it through the setters and read
 * it back through the getters. toString flattens every field, annotated or not, into one line.
 * Every field starts from a fixed initializer, so a value whose setter is never called is still
 * sent as that default; only the two list fields start null.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Also implements Serializable, so every field type must stay serializable for Java serialization
 * to work: primitives, String and ArrayList are, and the ViaPoint elements of the way list must be
 * too.
 */
public class NewAcrossUnitsOrderRequest extends BaseEntity implements Serializable {
    /**
     * Pins the Java serialization stream version; changing it makes previously serialized
     * instances fail to read back with InvalidClassException, while keeping it lets compatible
     * field additions still load.
     */
    private static final long serialVersionUID = -2336874921110644456L;

    /**
     * Int fields are primitives, so Gson always writes them; these initializers (1 here, -1 or 0
     * elsewhere) are exactly what is sent whenever the matching setter was never called.
     */
    @SerializedName("OrderSource")
    private int mOrderSource = 1;
    @SerializedName("OrderUseMatter")
    private int mOrderUseMatter = -1;
    @SerializedName("UserId")
    private String mUserId = "";
    /**
     * String fields start as empty strings rather than null, so they serialize as "" and toString
     * prints '' unless a caller passes null into a setter.
     */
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
    @SerializedName("DispatchMode")
    private int mDispatchMode = 1;
    @SerializedName("ServiceTypeID")
    private String mServiceTypeID = "";
    private String mServiceTypeName = "";
    @SerializedName("OrganizationID")
    private int mOrganizationID = -1;
    @SerializedName("PlatformID")
    private int mPlatformID = -1;
    /**
     * The JSON key OrderPaidType differs from the Java name mPaidWallet and its accessors, so
     * match server payloads by the key, not the field name.
     */
    @SerializedName("OrderPaidType")
    private int mPaidWallet = -1;
    @SerializedName("Name")
    private String mName = "";
    @SerializedName("Phone")
    private String mPhone = "";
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
    /**
     * Starts null as well; getFileIDs returns null until setFileIDs stores a list.
     */
    @SerializedName("FileIDs")
    private ArrayList<String> mFileIDs;
    @SerializedName("Auditor")
    private String mAuditor = "";
    @SerializedName("PassengerNumber")
    private int mPassengerNumber = 1;
    /**
     * Estimated distance and time are ints here, so a fractional value such as 12.5 cannot be held
     * and must be converted by the caller before setting.
     */
    @SerializedName("ExceptKm")
    private int mExceptKm = -1;
    @SerializedName("ExceptMin")
    private int mExceptMin = -1;
    @SerializedName("IsNeedDriver")
    private int mIsNeedDriver = 0;
    @SerializedName("UseCarNumber")
    private int mUseCarNumber = -1;
    @SerializedName("SetTaxiInfos")
    private String mSetTaxiInfos = "";
    private String mApplyCarDescription = "";

    public String getApplyCarDescription() {
        return mApplyCarDescription;
    }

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

    public int getExceptKm() {
        return mExceptKm;
    }

    public int getExceptMin() {
        return mExceptMin;
    }

    public String getExpectedEndTime() {
        return mExpectedEndTime;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this request's
     * file list directly.
     */
    public ArrayList<String> getFileIDs() {
        return mFileIDs;
    }

    public int getIsBack() {
        return mIsBack;
    }

    public int getIsNeedDriver() {
        return mIsNeedDriver;
    }

    public String getName() {
        return mName;
    }

    public String getNote() {
        return mNote;
    }

    public int getOrderSource() {
        return mOrderSource;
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

    public String getSetTaxiInfos() {
        return mSetTaxiInfos;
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

    public void setApplyCarDescription(String applyCarDescription) {
        this.mApplyCarDescription = applyCarDescription;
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

    public void setDispatchMode(int dispatchMode) {
        this.mDispatchMode = dispatchMode;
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

    public void setExceptKm(int exceptKm) {
        this.mExceptKm = exceptKm;
    }

    public void setExceptMin(int exceptMin) {
        this.mExceptMin = exceptMin;
    }

    public void setExpectedEndTime(String expectedEndTime) {
        this.mExpectedEndTime = expectedEndTime;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are seen
     * by this request too.
     */
    public void setFileIDs(ArrayList<String> fileIDs) {
        this.mFileIDs = fileIDs;
    }

    public void setIsBack(int isBack) {
        this.mIsBack = isBack;
    }

    public void setIsNeedDriver(int isNeedDriver) {
        this.mIsNeedDriver = isNeedDriver;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setNote(String note) {
        this.mNote = note;
    }

    public void setOrderSource(int orderSource) {
        this.mOrderSource = orderSource;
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

    public void setSetTaxiInfos(String setTaxiInfos) {
        this.mSetTaxiInfos = setTaxiInfos;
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

    /**
     * Stores the reference given, including null, which puts the field back to its initial state.
     */
    public void setWays(ArrayList<ViaPoint> ways) {
        this.mWays = ways;
    }

    @Override
    public String toString() {
        // Joins the fields in declaration order, with mApplyCarDescription last; strings are
        // wrapped in single quotes, numbers and lists are not, and a null list prints as null.
        return "NewAcrossUnitsOrderRequest{" +
                "mOrderSource=" + mOrderSource +
                ", mOrderUseMatter=" + mOrderUseMatter +
                ", mUserId='" + mUserId + '\'' +
                ", mUseTime='" + mUseTime + '\'' +
                ", mExpectedEndTime='" + mExpectedEndTime + '\'' +
                ", mIsBack=" + mIsBack +
                ", mBackTime='" + mBackTime + '\'' +
                ", mDispatchMode=" + mDispatchMode +
                ", mServiceTypeID='" + mServiceTypeID + '\'' +
                ", mServiceTypeName='" + mServiceTypeName + '\'' +
                ", mOrganizationID=" + mOrganizationID +
                ", mPlatformID=" + mPlatformID +
                ", mPaidWallet=" + mPaidWallet +
                ", mName='" + mName + '\'' +
                ", mPhone='" + mPhone + '\'' +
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
                ", mPassengerNumber=" + mPassengerNumber +
                ", mExceptKm=" + mExceptKm +
                ", mExceptMin=" + mExceptMin +
                ", mIsNeedDriver=" + mIsNeedDriver +
                ", mUseCarNumber=" + mUseCarNumber +
                ", mSetTaxiInfos='" + mSetTaxiInfos + '\'' +
                ", mApplyCarDescription='" + mApplyCarDescription + '\'' +
                '}';
    }
}

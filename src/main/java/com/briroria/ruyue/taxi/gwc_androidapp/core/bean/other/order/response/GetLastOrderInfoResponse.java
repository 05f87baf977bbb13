/*
 * Holds the fields of an order-info response read by Gson: group, taxi type, vehicle type,
 * passenger count, a contact name and phone, and an auditor ID and name. Most fields start at
 * markers, so a missing key leaves a recognisable value. Taxi type, vehicle type and passenger
 * count start at -1, and text fields start as empty strings. mGroupId, mGroupName and
 * mTaxiTypeName have no initializer and start at 0 or null. An explicit JSON null for a String
 * field replaces its empty default with null, while a null for an int field leaves the default.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class GetLastOrderInfoResponse extends BaseEntity {
    @SerializedName("GroupId")
    private int mGroupId;

    /**
     * Unlike most strings here, this starts as null, so getGroupName returns null when the key is
     * absent.
     */
    @SerializedName("GroupName")
    private String mGroupName;

    /**
     * -1 stands for no taxi type; getTaxiTypeID returns it unchanged, so a caller has to test for
     * -1 before treating it as an ID.
     */
    @SerializedName("TaxiTypeID")
    private int mTaxiTypeID = -1;

    @SerializedName("TaxiTypeName")
    private String mTaxiTypeName;

    @SerializedName("VehcTypeId")
    private int mVehcTypeId = -1;

    @SerializedName("VehcTypeName")
    private String mVehcTypeName = "";

    @SerializedName("PassengerNumber")
    private int mPassengerNumber = -1;

    @SerializedName("Name")
    private String mName = "";

    @SerializedName("Phone")
    private String mPhone = "";

    /**
     * The auditor ID and name are separate keys; nothing here keeps them consistent with each
     * other.
     */
    @SerializedName("AuditorId")
    private String mAuditorId = "";

    @SerializedName("AuditorName")
    private String mAuditorName = "";

    public String getAuditorId() {
        return mAuditorId;
    }

    public String getAuditorName() {
        return mAuditorName;
    }

    /**
     * No initializer, so this returns 0 when GroupId is missing.
     */
    public int getGroupId() {
        return mGroupId;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public String getName() {
        return mName;
    }

    public int getPassengerNumber() {
        return mPassengerNumber;
    }

    public String getPhone() {
        return mPhone;
    }

    public int getTaxiTypeID() {
        return mTaxiTypeID;
    }

    public String getTaxiTypeName() {
        return mTaxiTypeName;
    }

    public int getVehcTypeId() {
        return mVehcTypeId;
    }

    public String getVehcTypeName() {
        return mVehcTypeName;
    }

    public void setAuditorId(String auditorId) {
        mAuditorId = auditorId;
    }

    public void setAuditorName(String auditorName) {
        mAuditorName = auditorName;
    }

    public void setGroupId(int groupId) {
        mGroupId = groupId;
    }

    public void setGroupName(String groupName) {
        mGroupName = groupName;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPassengerNumber(int passengerNumber) {
        mPassengerNumber = passengerNumber;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setTaxiTypeID(int taxiTypeID) {
        mTaxiTypeID = taxiTypeID;
    }

    public void setTaxiTypeName(String taxiTypeName) {
        mTaxiTypeName = taxiTypeName;
    }

    public void setVehcTypeId(int vehcTypeId) {
        mVehcTypeId = vehcTypeId;
    }

    public void setVehcTypeName(String vehcTypeName) {
        mVehcTypeName = vehcTypeName;
    }

    @Override
    public String toString() {
        return "GetLastOrderInfoResponse{" +
                "mGroupId=" + mGroupId +
                ", mGroupName='" + mGroupName + '\'' +
                ", mTaxiTypeID=" + mTaxiTypeID +
                ", mTaxiTypeName='" + mTaxiTypeName + '\'' +
                ", mVehcTypeId=" + mVehcTypeId +
                ", mVehcTypeName='" + mVehcTypeName + '\'' +
                ", mPassengerNumber=" + mPassengerNumber +
                ", mName='" + mName + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", mAuditorId='" + mAuditorId + '\'' +
                ", mAuditorName='" + mAuditorName + '\'' +
                '}';
    }
}

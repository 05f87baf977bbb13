/*
 * Gathers the parameters of a fees request into one Gson-mapped bean: platform, service type, a
 * list of taxi type ids, minutes, kilometres, other fee, start time, waiting minutes, order source
 * and two organization ids. Callers set the values they know through the setters, then the object
 * is serialized with each field under its @SerializedName key.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.util.ArrayList;

public class GetExceptFeesRequest extends BaseEntity {

    /**
     * Most numeric fields here have no initializer, so an unset PlatformID, ExceptMinute,
     * ExceptKm, ExceptOtherFee, WaitMin or OrganizationID goes out as 0 rather than -1.
     */
    @SerializedName(value = "PlatformID")
    private int mPlatformID;
    /**
     * This starts null, not as an empty string, so under Gson's default settings the ServiceTypeID
     * key is left out of the JSON until a value is set.
     */
    @SerializedName(value = "ServiceTypeID")
    private String mServiceTypeID;
    /**
     * Also null until setTaxiTypeID is called; once set, Gson writes it as a JSON array of
     * numbers, for example [1, 3] for a list holding 1 and 3.
     */
    @SerializedName(value = "TaxiTypeID")
    private ArrayList<Integer> mTaxiTypeID;
    @SerializedName(value = "ExceptMinute")
    private int mExceptMinute;
    @SerializedName(value = "ExceptKm")
    private float mExceptKm;
    @SerializedName(value = "ExceptOtherFee")
    private double mExceptOtherFee;
    @SerializedName(value = "ExpectStartTime")
    private String mExpectStartTime = "";
    @SerializedName(value = "WaitMin")
    private double mWaitMin;
    /**
     * OrderSource is sent as 1 and SubmitOrganizationID as 0 unless a setter overwrites them.
     */
    @SerializedName(value = "OrderSource")
    private int mOrderSource = 1;
    @SerializedName(value = "SubmitOrganizationID")
    private int mSubmitOrganizationID = 0;
    @SerializedName(value = "OrganizationID")
    private int mOrganizationID;

    public float getExceptKm() {
        return mExceptKm;
    }

    public int getExceptMinute() {
        return mExceptMinute;
    }

    public double getExceptOtherFee() {
        return mExceptOtherFee;
    }

    public String getExpectStartTime() {
        return mExpectStartTime;
    }

    public int getOrderSource() {
        return mOrderSource;
    }

    public int getOrganizationID() {
        return mOrganizationID;
    }

    public int getPlatformID() {
        return mPlatformID;
    }

    public String getServiceTypeID() {
        return mServiceTypeID;
    }

    public int getSubmitOrganizationID() {
        return mSubmitOrganizationID;
    }

    public ArrayList<Integer> getTaxiTypeID() {
        return mTaxiTypeID;
    }

    public double getWaitMin() {
        return mWaitMin;
    }

    public void setExceptKm(float exceptKm) {
        mExceptKm = exceptKm;
    }

    public void setExceptMinute(int exceptMinute) {
        mExceptMinute = exceptMinute;
    }

    public void setExceptOtherFee(double exceptOtherFee) {
        mExceptOtherFee = exceptOtherFee;
    }

    public void setExpectStartTime(String expectStartTime) {
        mExpectStartTime = expectStartTime;
    }

    public void setOrderSource(int orderSource) {
        mOrderSource = orderSource;
    }

    public void setOrganizationID(int organizationID) {
        mOrganizationID = organizationID;
    }

    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }

    public void setServiceTypeID(String serviceTypeID) {
        mServiceTypeID = serviceTypeID;
    }

    public void setSubmitOrganizationID(int submitOrganizationID) {
        mSubmitOrganizationID = submitOrganizationID;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so anything the caller adds to or
     * removes from that list afterwards also changes what this request serializes.
     */
    public void setTaxiTypeID(ArrayList<Integer> taxiTypeID) {
        mTaxiTypeID = taxiTypeID;

    }
    public void setWaitMin(double waitMin) {
        mWaitMin = waitMin;
    }

    /**
     * Lists every field in declaration order; fields that are still null print as the text null,
     * and no parent toString is appended.
     */
    @Override
    public String toString() {
        return "GetExceptFeesRequest{" +
                "mPlatformID=" + mPlatformID +
                ", mServiceTypeID='" + mServiceTypeID + '\'' +
                ", mTaxiTypeID=" + mTaxiTypeID +
                ", mExceptMinute=" + mExceptMinute +
                ", mExceptKm=" + mExceptKm +
                ", mExceptOtherFee=" + mExceptOtherFee +
                ", mExpectStartTime='" + mExpectStartTime + '\'' +
                ", mWaitMin=" + mWaitMin +
                ", mOrderSource=" + mOrderSource +
                ", mSubmitOrganizationID=" + mSubmitOrganizationID +
                ", mOrganizationID=" + mOrganizationID +
                '}';
    }
}

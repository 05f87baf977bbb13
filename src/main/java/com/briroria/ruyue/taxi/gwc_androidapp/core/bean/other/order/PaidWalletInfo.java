/*
 * Collects what a corporate ride order needs about the user's paying group: group id and name,
 * usable and total credit lines, the organizations, vehicle types and service types on offer, two
 * audit flags, and the auditors who can approve. Only the audit fields carry @SerializedName; the
 * rest have none, so with Gson's default naming their JSON keys would be the field names
 * themselves, such as mGroupID. The class is Serializable, so every list it holds must contain
 * Serializable elements or writing it fails.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.OrganizationInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 对公用车下单--用户下单信用信息
 */
public class PaidWalletInfo extends BaseEntity implements Serializable {


    private static final long serialVersionUID = 7456321154455429931L;

    /**
     * Group id and both credit lines start at -1, so an instance that was never filled reports -1
     * rather than a zero that could pass for a real value.
     */
    private int mGroupID = -1;

    private String mGroupName = "";

    private double mUsableCreditLine = -1;

    private double mTotalCreditLine = -1;

    /**
     * The three lists stay null until set, and their getters return the stored list, not a copy.
     */
    private ArrayList<OrganizationInfo> mOrganizations;

    private ArrayList<TaxiTypes> mTaxiTypes;

    private ArrayList<ServiceTypes> mServiceTypes;

    /**
     * Kept as plain ints; the class itself never compares them, so what each value means is
     * decided by the caller.
     */
    @SerializedName("IOrderIsJoinAudit")
    private int mIOrderIsJoinAudit;

    @SerializedName("BOrderIsJoinAudit")
    private int mBOrderIsJoinAudit;

    @SerializedName("CanAuditors")
    private ArrayList<AuditorInfo> mCanAuditors;

    public int getBOrderIsJoinAudit() {
        return mBOrderIsJoinAudit;
    }

    public ArrayList<AuditorInfo> getCanAuditors() {
        return mCanAuditors;
    }

    public int getGroupID() {
        return mGroupID;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public int getIOrderIsJoinAudit() {
        return mIOrderIsJoinAudit;
    }

    public ArrayList<OrganizationInfo> getOrganizations() {
        return mOrganizations;
    }

    public ArrayList<ServiceTypes> getServiceTypes() {
        return mServiceTypes;
    }

    public ArrayList<TaxiTypes> getTaxiTypes() {
        return mTaxiTypes;
    }

    public double getTotalCreditLine() {
        return mTotalCreditLine;
    }

    public double getUsableCreditLine() {
        return mUsableCreditLine;
    }

    public void setBOrderIsJoinAudit(int BOrderIsJoinAudit) {
        mBOrderIsJoinAudit = BOrderIsJoinAudit;
    }

    public void setCanAuditors(ArrayList<AuditorInfo> canAuditors) {
        mCanAuditors = canAuditors;
    }

    public void setGroupID(int groupID) {
        mGroupID = groupID;
    }

    public void setGroupName(String groupName) {
        mGroupName = groupName;
    }

    public void setIOrderIsJoinAudit(int IOrderIsJoinAudit) {
        mIOrderIsJoinAudit = IOrderIsJoinAudit;
    }

    public void setOrganizations(ArrayList<OrganizationInfo> organizations) {
        mOrganizations = organizations;
    }

    public void setServiceTypes(ArrayList<ServiceTypes> serviceTypes) {
        mServiceTypes = serviceTypes;
    }

    public void setTaxiTypes(ArrayList<TaxiTypes> taxiTypes) {
        mTaxiTypes = taxiTypes;
    }

    public void setTotalCreditLine(double totalCreditLine) {
        mTotalCreditLine = totalCreditLine;
    }

    public void setUsableCreditLine(double usableCreditLine) {
        mUsableCreditLine = usableCreditLine;
    }

    /**
     * Nested lists print through ArrayList.toString, which calls each element's toString, so
     * AuditorInfo, TaxiTypes and ServiceTypes entries appear in full.
     */
    @Override
    public String toString() {
        return "PaidWalletInfo{" +
                "mGroupID=" + mGroupID +
                ", mGroupName='" + mGroupName + '\'' +
                ", mUsableCreditLine=" + mUsableCreditLine +
                ", mTotalCreditLine=" + mTotalCreditLine +
                ", mOrganizations=" + mOrganizations +
                ", mTaxiTypes=" + mTaxiTypes +
                ", mServiceTypes=" + mServiceTypes +
                ", mIOrderIsJoinAudit=" + mIOrderIsJoinAudit +
                ", mBOrderIsJoinAudit=" + mBOrderIsJoinAudit +
                ", mCanAuditors=" + mCanAuditors +
                '}';
    }
}

/*
 * Describes the ways of booking a car that the server allows one user: a personal section, a list
 * of group accounts, a list of rent-car accounts and a full list of service types. Group extends
 * Personal, so every entry in the Group and RentCar lists carries the same organization,
 * service-type and taxi-type lists as the personal section. On top of those, each entry adds an
 * account id and name, credit lines, audit flags and the auditors to choose from. Gson builds the
 * whole tree from the JSON keys in the annotations; the classes only store and return the parsed
 * values.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.AuditorInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ServiceTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.TaxiTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.OrganizationInfo;

import java.util.ArrayList;

public class ServiceCheckResponse extends BaseEntity {

    @SerializedName("UserId")
    private String mUserId;//"用户id",
    @SerializedName("Personal")
    private Personal mPersonal;//"个人用车信息",
    /**
     * Group and RentCar both use the Group type, so a rent-car account has the same shape as a
     * group account, with credit lines and auditors included.
     */
    @SerializedName("Group")
    private ArrayList<Group> mGroup;//"团用用户信息",
    @SerializedName("RentCar")
    private ArrayList<Group> mRentCar;//"包车用户信息",
    /**
     * Covers all service types, unlike the per-account ServiceTypes lists inside Personal and
     * Group.
     */
    @SerializedName("ServiceTypesAll")
    private ArrayList<ServiceTypes> mServiceTypesAll;//"服务类型列表",

    /**
     * Static nested class, so each instance stands alone without an enclosing ServiceCheckResponse.
     */
    public static class Personal extends BaseEntity {

        @SerializedName("Organizations")
        private ArrayList<OrganizationInfo> mOrganizations;//组织信息，表示某RegisterPlatformID下的组织
        @SerializedName("ServiceTypes")
        private ArrayList<ServiceTypes> mServiceTypes;//用户可用服务类型
        @SerializedName("TaxiTypes")
        private ArrayList<TaxiTypes> mTaxiTypes;//用户可用车辆类型

        /**
         * Returns the stored list itself, not a copy, so a caller that edits it changes this
         * object. It is null when the reply had no Organizations key, and empty when the server
         * sent an empty array.
         */
        public ArrayList<OrganizationInfo> getOrganizations() {
            return mOrganizations;
        }

        public ArrayList<ServiceTypes> getServiceTypes() {
            return mServiceTypes;
        }

        public ArrayList<TaxiTypes> getTaxiTypes() {
            return mTaxiTypes;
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

        @Override
        public String toString() {
            return "Personal{" +
                    "mOrganizations=" + mOrganizations +
                    ", mServiceTypes=" + mServiceTypes +
                    ", mTaxiTypes=" + mTaxiTypes +
                    '}';
        }
    }

    /**
     * Adds account-level data on top of Personal; the inherited lists describe what this
     * particular account may use.
     */
    public static class Group extends Personal {
        @SerializedName("GroupID")
        private int mGroupID;//团用客户/包车客户ID,
        @SerializedName("GroupName")
        private String mGroupName;//团用用户/包车用户名,
        /**
         * Starts at -1.0, so a reply that omits the key leaves -1.0 rather than 0, and a real zero
         * credit can still be told apart.
         */
        @SerializedName("UsableCreditLine")
        private double mUsableCreditLine = -1.0;//用车额度-当前可用
        /**
         * Has the same -1.0 default as the usable credit line, so both read -1.0 when the server
         * sends neither.
         */
        @SerializedName("TotalCreditLine")
        private double mTotalCreditLine = -1.0;//用车额度-总金额
        /**
         * Stays 0 unless the server sends 1. Per the field note, 1 means orders the user books for
         * themselves must be confirmed by the account's auditor.
         */
        @SerializedName("IOrderIsJoinAudit")
        private int mIOrderIsJoinAudit = 0;//订单审核-我预约的订单需所属审核人确认 1:是
        /**
         * Follows the same 0/1 rule, but for orders booked on someone else's behalf.
         */
        @SerializedName("BOrderIsJoinAudit")
        private int mBOrderIsJoinAudit = 0;//订单审核-帮预约订单的需所属审核人确认 1:是
        /**
         * Lists the auditors the user can pick from; it is null if the key is absent.
         */
        @SerializedName("CanAuditors")
        private ArrayList<AuditorInfo> mCanAuditors;//可以审核人列表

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

        public double getTotalCreditLine() {
            return mTotalCreditLine;
        }

        public double getUsableCreditLine() {
            return mUsableCreditLine;
        }

        public void setBOrderIsJoinAudit(int BOrderIsJoinAudit) {
            mBOrderIsJoinAudit = BOrderIsJoinAudit;
        }

        public void setCanAuditors(ArrayList<AuditorInfo> auditors) {
            mCanAuditors = auditors;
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

        public void setTotalCreditLine(double totalCreditLine) {
            mTotalCreditLine = totalCreditLine;
        }

        public void setUsableCreditLine(double usableCreditLine) {
            mUsableCreditLine = usableCreditLine;
        }

        @Override
        public String toString() {
            return "Group{" +
                    "mGroupID=" + mGroupID +
                    ", mGroupName='" + mGroupName + '\'' +
                    ", mUsableCreditLine=" + mUsableCreditLine +
                    ", mTotalCreditLine=" + mTotalCreditLine +
                    ", mIOrderIsJoinAudit=" + mIOrderIsJoinAudit +
                    ", mBOrderIsJoinAudit=" + mBOrderIsJoinAudit +
                    ", mCanAuditors=" + mCanAuditors +
                    "} " + super.toString();
        }
    }

    /**
     * Each top-level getter returns the stored reference unchanged. A list is null when its key
     * was missing, or empty when the server sent [].
     */
    public ArrayList<Group> getGroup() {
        return mGroup;
    }

    public Personal getPersonal() {
        return mPersonal;
    }

    public ArrayList<Group> getRentCar() {
        return mRentCar;
    }

    public ArrayList<ServiceTypes> getServiceTypesAll() {
        return mServiceTypesAll;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setGroup(ArrayList<Group> group) {
        mGroup = group;
    }

    public void setPersonal(Personal personal) {
        mPersonal = personal;
    }

    public void setRentCar(ArrayList<Group> rentCar) {
        mRentCar = rentCar;
    }

    public void setServiceTypesAll(ArrayList<ServiceTypes> serviceTypesAll) {
        mServiceTypesAll = serviceTypesAll;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public String toString() {
        // Unlike OrderAuditLogsResponse, this output does not include BaseEntity's toString.
        return "ServiceCheckResponse{" +
                "mUserId='" + mUserId + '\'' +
                ", mPersonal=" + mPersonal +
                ", mGroup=" + mGroup +
                ", mRentCar=" + mRentCar +
                ", mServiceTypesAll=" + mServiceTypesAll +
                '}';
    }
}

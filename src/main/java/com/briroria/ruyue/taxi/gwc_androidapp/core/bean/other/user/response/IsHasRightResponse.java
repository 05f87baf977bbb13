/*
 * Reply to a rights query, holding a user id, a list of groups and a list of remark dictionary
 * entries. Each Group in turn lists auditors, taxi and service types, lease channels, and rent and
 * self-drive type lists. Gson fills the outer object and every nested Group from the keys in
 * @SerializedName, building each list from its element type. Both classes are Serializable, so the
 * whole tree can be written with Java serialization. Any field absent from the reply stays null or
 * zero, except mCarType.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.AuditorInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.LeaseChannelInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ServiceTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.TaxiTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetDictionaryResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class IsHasRightResponse extends BaseEntity implements Serializable {

    /**
     * A fixed version id for Java serialization; changing it makes copies written earlier fail to
     * read back.
     */
    private static final long serialVersionUID = 2643113606869056139L;
    /**
     * UserId :
     * Group : [{"GroupID":0,"GroupName":"string","BOrderIsJoinAudit":1,"CanAuditors":[{"AuditID":0,"AuditName":"string"}]}]
     * RemarkInfo : [{"Type":"string","Code":"string","Name":"string-string"}]
     */

    @SerializedName("UserId")
    private String mUserId;
    /**
     * Null when the reply has no Group key, and possibly empty when it has one, so callers must
     * check for null before iterating.
     */
    @SerializedName("Group")
    private ArrayList<Group> mGroup;
    /**
     * Entries are read as GetDictionaryResponse objects, so Gson maps each entry's keys onto that
     * class's own fields.
     */
    @SerializedName("RemarkInfo")
    private ArrayList<GetDictionaryResponse> mRemarkInfoList;
    private int mCarType = 1;

    public String getUserId() {
        return mUserId;
    }

    public ArrayList<Group> getGroup() {
        return mGroup;
    }

    public ArrayList<GetDictionaryResponse> getRemarkInfoList() {
        return mRemarkInfoList;
    }

    public int getCarType() {
        return mCarType;
    }

    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public void setGroup(ArrayList<Group> group) {
        mGroup = group;
    }

    public void setRemarkInfoList(ArrayList<GetDictionaryResponse> remarkInfoList) {
        mRemarkInfoList = remarkInfoList;
    }

    public void setCarType(int mCarType) {
        this.mCarType = mCarType;
    }

    @Override
    public String toString() {
        return "IsHasRightResponse{" +
                "mUserId='" + mUserId + '\'' +
                ", mGroup=" + mGroup +
                ", mRemarkInfoList=" + mRemarkInfoList +
                ", mCarType=" + mCarType +
                '}';
    }

    /**
     * A non-static inner class, so each Group created in Java code holds a reference to its
     * enclosing IsHasRightResponse. Java serialization of a Group therefore writes that enclosing
     * object as well.
     */
    public class Group extends BaseEntity implements Serializable {

        /**
         * GroupID : 0
         * GroupName : string
         * BOrderIsJoinAudit : 1
         * CanAuditors : [{"AuditID":0,"AuditName":"string"}]
         */

        private static final long serialVersionUID = 5803864677319822845L;

        /**
         * As in the outer class, the int fields default to 0 and the list fields to null when
         * their keys are missing from a group's JSON.
         */
        @SerializedName("GroupID")
        private int mGroupID;

        @SerializedName("GroupName")
        private String mGroupName;

        /**
         * Kept as the raw int the server sent. The comment above shows 1 as a sample value, and no
         * method here turns it into a boolean.
         */
        @SerializedName("BOrderIsJoinAudit")
        private int mBOrderIsJoinAudit;

        @SerializedName("CanAuditors")
        private ArrayList<AuditorInfo> mCanAuditors;

        /**
         * TaxiTypes backs three lists (general, rent and self-drive) and ServiceTypes backs two,
         * each read from its own key. The lists are separate, so filling one never fills another.
         */
        @SerializedName("TaxiTypes")
        private ArrayList<TaxiTypes> mTaxiTypes;

        @SerializedName("ServiceTypes")
        private ArrayList<ServiceTypes> mServiceTypes;

        /**
         * The server sends this under the key Channels, and Gson reads it into LeaseChannelInfo
         * objects under this differently named field.
         */
        @SerializedName("Channels")
        private ArrayList<LeaseChannelInfo> mLeaseChannelInfos;

        @SerializedName("RentServiceTypes")
        private ArrayList<ServiceTypes> mRentServiceTypes;

        @SerializedName("RentTaxiTypes")
        private ArrayList<TaxiTypes> mRentTaxiTypes;

        @SerializedName("SelfDriveTaxiTypes")
        private ArrayList<TaxiTypes> mSelfDriveTaxiTypes;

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

        public ArrayList<LeaseChannelInfo> getLeaseChannelInfos() {
            return mLeaseChannelInfos;
        }

        public ArrayList<ServiceTypes> getRentServiceTypes() {
            return mRentServiceTypes;
        }

        public ArrayList<TaxiTypes> getRentTaxiTypes() {
            return mRentTaxiTypes;
        }

        public ArrayList<TaxiTypes> getSelfDriveTaxiTypes() {
            return mSelfDriveTaxiTypes;
        }

        public ArrayList<ServiceTypes> getServiceTypes() {
            return mServiceTypes;
        }

        public ArrayList<TaxiTypes> getTaxiTypes() {
            return mTaxiTypes;
        }

        public void setBOrderIsJoinAudit(int bOrderIsJoinAudit) {
            mBOrderIsJoinAudit = bOrderIsJoinAudit;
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

        public void setLeaseChannelInfos(ArrayList<LeaseChannelInfo> mLeaseChannelInfos) {
            this.mLeaseChannelInfos = mLeaseChannelInfos;
        }

        public void setRentServiceTypes(ArrayList<ServiceTypes> rentServiceTypes) {
            mRentServiceTypes = rentServiceTypes;
        }

        public void setRentTaxiTypes(ArrayList<TaxiTypes> rentTaxiTypes) {
            mRentTaxiTypes = rentTaxiTypes;
        }

        public void setSelfDriveTaxiTypes(ArrayList<TaxiTypes> selfDriveTaxiTypes) {
            mSelfDriveTaxiTypes = selfDriveTaxiTypes;
        }

        public void setServiceTypes(ArrayList<ServiceTypes> serviceTypes) {
            mServiceTypes = serviceTypes;
        }

        public void setTaxiTypes(ArrayList<TaxiTypes> taxiTypes) {
            mTaxiTypes = taxiTypes;
        }

        /**
         * Each list prints through its own toString, so the output grows with the number of
         * auditors, types and channels in the group.
         */
        @Override
        public String toString() {
            return "Group{" +
                    "mGroupID=" + mGroupID +
                    ", mGroupName='" + mGroupName + '\'' +
                    ", mBOrderIsJoinAudit=" + mBOrderIsJoinAudit +
                    ", mCanAuditors=" + mCanAuditors +
                    ", mTaxiTypes=" + mTaxiTypes +
                    ", mServiceTypes=" + mServiceTypes +
                    ", mLeaseChannelInfos=" + mLeaseChannelInfos +
                    ", mRentServiceTypes=" + mRentServiceTypes +
                    ", mRentTaxiTypes=" + mRentTaxiTypes +
                    ", mSelfDriveTaxiTypes=" + mSelfDriveTaxiTypes +
                    '}';
        }
    }
}

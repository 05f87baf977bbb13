/*
 * Holds one organization record that Gson reads from or writes to JSON. Each field is bound to a
 * capitalized wire key by its annotation and reached through plain getters and setters. Instances
 * are also Java-serializable. No method checks or converts anything: times stay as raw strings and
 * statuses stay as raw ints, exactly as received.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * <pre>
 * Title: OrganizationInfo.java
 *
 * Desc: OrganizationInfo
 * 企业信息实体
 *              </pre>
 */
public class OrganizationInfo extends BaseEntity implements Serializable {
    /**
     * Pinned so that serialized instances stay readable after the class is recompiled; a different
     * value makes earlier serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6287229291972132601L;

    /**
     * Starts at -1 rather than 0. An object built by the no-argument constructor, or parsed from
     * JSON that lacks this key, carries -1 until a value is set, so -1 marks that no organization
     * id arrived.
     */
    @SerializedName("OrganizationID")
    private int mOrganizationID = -1;

    /**
     * Same -1 default as the organization id, so an absent PlatformID key can be told apart from a
     * real id of 0.
     */
    @SerializedName("PlatformID")
    private int mPlatformID = -1;

    @SerializedName("Name")
    private String mName;

    @SerializedName("ShortName")
    private String mShortName;

    @SerializedName("Phone")
    private String mPhone;

    @SerializedName("Memo")
    private String mMemo;

    /**
     * Status and EnumStatus come from separate wire keys into separate ints; nothing here links
     * one to the other, and both stay 0 when their key is absent.
     */
    @SerializedName("Status")
    private int mStatus;

    /**
     * Kept as the raw payload string; nothing here parses or validates the time format.
     */
    @SerializedName("CreateTime")
    private String mCreateTime;

    @SerializedName("UpdateTime")
    private String mUpdateTime;

    @SerializedName("EnumStatus")
    private int mEnumStatus;

    /**
     * Gson can use this no-argument constructor when parsing, which is what lets the -1 defaults
     * above survive for keys missing from the JSON.
     */
    public OrganizationInfo() {}


    /**
     * 获取
     *
     * @return 企业id
     */
    public int getOrganizationID() {
        return mOrganizationID;
    }

    /**
     * 获取
     *
     * @return 平台id
     */
    public int getPlatformID() {
        return mPlatformID;
    }

    /**
     * 获取
     *
     * @return 企业名
     */
    public String getName() {
        return mName;
    }

    /**
     * 获取
     *
     * @return 企业简称ShortName
     */
    public String getShortName() {
        return mShortName;
    }

    /**
     * 获取
     *
     * @return 手机
     */
    public String getPhone() {
        return mPhone;
    }

    /**
     * 获取
     *
     * @return 备注
     */
    public String getMemo() {
        return mMemo;
    }

    /**
     * 获取
     *
     * @return 状态
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * 获取
     *
     * @return 创建时间
     */
    public String getCreateTime() {
        return mCreateTime;
    }

    /**
     * 获取
     *
     * @return 更新时间
     */
    public String getUpdateTime() {
        return mUpdateTime;
    }

    /**
     * 获取
     *
     * @return enum状态
     */
    public int getEnumStatus() {
        return mEnumStatus;
    }

    /**
     * 设置
     *
     * @param createTime 创建时间
     */
    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
    }

    /**
     * 设置
     *
     * @param enumStatus enum状态
     */
    public void setEnumStatus(int enumStatus) {
        mEnumStatus = enumStatus;
    }

    /**
     * 设置
     *
     * @param memo 备注
     */
    public void setMemo(String memo) {
        mMemo = memo;
    }

    /**
     * 设置
     *
     * @param name 企业名
     */
    public void setName(String name) {
        mName = name;
    }

    /**
     * 设置
     *
     * @param organizationID 企业id
     */
    public void setOrganizationID(int organizationID) {
        mOrganizationID = organizationID;
    }

    /**
     * 设置
     *
     * @param phone 手机
     */
    public void setPhone(String phone) {
        mPhone = phone;
    }

    /**
     * 设置
     *
     * @param platformID 平台id
     */
    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }

    /**
     * 设置
     *
     * @param shortName 企业简称ShortName
     */
    public void setShortName(String shortName) {
        mShortName = shortName;
    }

    /**
     * 设置
     *
     * @param status 状态
     */
    public void setStatus(int status) {
        mStatus = status;
    }

    /**
     * 设置
     *
     * @param updateTime 更新时间
     */
    public void setUpdateTime(String updateTime) {
        mUpdateTime = updateTime;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with string fields in single quotes and ints
        // bare; a null string prints as mName='null'.
        return "OrganizationInfo{" + "mOrganizationID=" + mOrganizationID + ", " +
                "mPlatformID=" + mPlatformID + ", " + "mName='" + mName + '\'' + ", " +
                "mShortName='" + mShortName + '\'' + ", " + "mPhone='" + mPhone + '\'' + ", " +
                "mMemo='" + mMemo + '\'' + ", " + "mStatus=" + mStatus + ", " +
                "mCreateTime='" + mCreateTime + '\'' + ", " + "mUpdateTime='" + mUpdateTime + '\'' + ", " + "mEnumStatus=" + mEnumStatus + '}';
    }
}

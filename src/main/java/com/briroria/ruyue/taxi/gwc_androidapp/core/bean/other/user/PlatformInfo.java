/*
 * Holds one platform record that Gson reads from or writes to JSON, each field tied to a
 * capitalized wire key and reached through plain getters and setters. Like the organization entity
 * it is Java-serializable and does no validation: times remain strings and statuses remain ints as
 * received.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * <pre>
 * Title: PlatformInfo.java
 *
 * Desc: 平台信息实体
 *              </pre>
 */
public class PlatformInfo extends BaseEntity implements Serializable {
    /**
     * Fixed serial id that keeps earlier serialized platform objects readable after recompiling; a
     * different value makes them fail to deserialize.
     */
    private static final long serialVersionUID = -3169324797571735577L;

    /**
     * Has no initializer, so a missing PlatformID key leaves 0 here, unlike the organization
     * entity where the same key defaults to -1. A check for -1 that works there will not detect an
     * absent id here.
     */
    @SerializedName("PlatformID")
    private int mPlatformID;

    @SerializedName("Name")
    private String mName;

    @SerializedName("ShortName")
    private String mShortName;

    @SerializedName("LeaderName")
    private String mLeaderName;

    /**
     * Status and EnumStatus are independent ints from two wire keys; each stays 0 when its key is
     * absent.
     */
    @SerializedName("Status")
    private int mStatus;

    @SerializedName("CreateTime")
    private String mCreateTime;

    @SerializedName("UpdateTime")
    private String mUpdateTime;

    @SerializedName("Memo")
    private String mMemo;

    @SerializedName("EnumStatus")
    private int mEnumStatus;


    /**
     * No-argument constructor that Gson can use when parsing; every field keeps its Java default,
     * null or 0, until it is set.
     */
    public PlatformInfo() {}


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
     * @return 枚举状态
     */
    public int getEnumStatus() {
        return mEnumStatus;
    }

    /**
     * 获取
     *
     * @return 负责人
     */
    public String getLeaderName() {
        return mLeaderName;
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
     * @return 平台名
     */
    public String getName() {
        return mName;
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
     * @return 平台简称
     */
    public String getShortName() {
        return mShortName;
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
     * @return 更新时间
     */
    public String getUpdateTime() {
        return mUpdateTime;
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
     * @param enumStatus 枚举状态
     */
    public void setEnumStatus(int enumStatus) {
        mEnumStatus = enumStatus;
    }

    /**
     * 设置
     *
     * @param leaderName 负责人
     */
    public void setLeaderName(String leaderName) {
        mLeaderName = leaderName;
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
     * @param name 平台名
     */
    public void setName(String name) {
        mName = name;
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
     * @param shortName 平台简称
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
        // Prints every field in declaration order, with strings single-quoted and ints bare, so a
        // null leader name shows as mLeaderName='null'.
        return "PlatformInfo{" + "mPlatformID=" + mPlatformID + ", " +
                "mName='" + mName + '\'' + ", " + "mShortName='" + mShortName + '\'' + ", " +
                "mLeaderName='" + mLeaderName + '\'' + ", " + "mStatus=" + mStatus + ", " +
                "mCreateTime='" + mCreateTime + '\'' + ", " + "mUpdateTime='" + mUpdateTime + '\'' + ", " + "mMemo='" + mMemo + '\'' + ", " +
                "mEnumStatus=" + mEnumStatus + '}';
    }
}

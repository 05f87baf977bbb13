package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <pre>
 * Title: LoginWithVerCodeRequest.java
 *
 * Desc: LoginWithVerCodeRequest 验证码登录请求实体
 *              </pre>
 */
public class LoginWithVerCodeRequest extends BaseEntity {
    @SerializedName("UserId")
    private String mUserId;

    /**
     * The key is "Vercode" with a lowercase c, matching LoginRequest and not RegisterRequest's
     * "VerCode".
     */
    @SerializedName("Vercode")
    private String mVerCode;

    @SerializedName("GUID")
    private String mGUID;

    /**
     * Defaults to 1, but unlike AddUserOpinionRequest it has a setter, so callers may override it.
     */
    @SerializedName("SystemType")
    private int mSystemType = 1;

    @SerializedName("SysVersion")
    private String mSysVersion;

    /**
     * Defaults to 0 when never set.
     */
    @SerializedName("Sponsor")
    private int mSponsor;

    /**
     * There is no AppVersion field here, unlike LoginRequest. This body never carries the app
     * version.
     */
    @SerializedName("PhoneModel")
    private String mPhoneModel;


    /**
     * Nothing is filled in from device info, so every string field is null until set and is then
     * omitted by Gson.
     */
    public LoginWithVerCodeRequest() {}


    /**
     * 获取
     *
     * @return 手机唯一标识
     */
    public String getGUID() {
        return mGUID;
    }

    /**
     * 获取
     *
     * @return 手机型号
     */
    public String getPhoneModel() {
        return mPhoneModel;
    }

    /**
     * 获取
     *
     * @return 发起方
     */
    public int getSponsor() {
        return mSponsor;
    }

    /**
     * 获取
     *
     * @return 系统版本
     */
    public String getSysVersion() {
        return mSysVersion;
    }

    /**
     * 获取
     *
     * @return 系统类型
     */
    public int getSystemType() {
        return mSystemType;
    }

    /**
     * 获取
     *
     * @return 用户id
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * 获取
     *
     * @return 验证码
     */
    public String getVerCode() {
        return mVerCode;
    }

    /**
     * 设置
     *
     * @param GUID 手机唯一标识
     */
    public void setGUID(String GUID) {
        mGUID = GUID;
    }

    /**
     * 设置
     *
     * @param phoneModel 手机型号
     */
    public void setPhoneModel(String phoneModel) {
        mPhoneModel = phoneModel;
    }

    /**
     * 设置
     *
     * @param sponsor 发起方
     */
    public void setSponsor(int sponsor) {
        mSponsor = sponsor;
    }

    /**
     * 设置
     *
     * @param sysVersion 系统版本
     */
    public void setSysVersion(String sysVersion) {
        mSysVersion = sysVersion;
    }

    /**
     * 设置
     *
     * @param systemType 系统类型
     */
    public void setSystemType(int systemType) {
        mSystemType = systemType;
    }

    /**
     * 设置
     *
     * @param userId 用户id
     */
    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * 设置
     *
     * @param verCode 验证码
     */
    public void setVerCode(String verCode) {
        mVerCode = verCode;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order.
        return "LoginWithVerCodeRequest{" + "mUserId='" + mUserId + '\'' + ", " + "mVerCode='" + mVerCode + '\'' + ", " + "mGUID='" + mGUID + '\'' + ", " + "mSystemType=" + mSystemType + ", " + "mSysVersion='" + mSysVersion + '\'' + ", " + "mSponsor=" + mSponsor + ", " + "mPhoneModel='" + mPhoneModel + '\'' + '}';
    }
}

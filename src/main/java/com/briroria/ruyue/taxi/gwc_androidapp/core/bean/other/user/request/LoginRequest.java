/*
 * Collects the fields of a login call into one Gson-mapped body: user id, password, a verification
 * code field, the GUID and device details. The app version is filled from the app-wide config when
 * the object is created. System version, phone model and sponsor must be set by the caller. The
 * class is also Java-serializable.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;

import java.io.Serializable;

/**
 * <pre>
 * Title: LoginRequest.java
 *
 * Desc: LoginRequest 登录
 *              </pre>
 */
public class LoginRequest extends BaseEntity implements Serializable {
    /**
     * Fixed so that serialized login requests stay readable after recompiling.
     */
    private static final long serialVersionUID = 8336160203301439746L;

    @SerializedName("UserId")
    private String mUserId;

    @SerializedName("Password")
    private String mPassword;

    @SerializedName("GUID")
    private String mGUID;

    /**
     * Defaults to 1, and setSystemType can replace it, unlike the feedback request where the same
     * key is fixed.
     */
    @SerializedName("SystemType")
    private int mSystemType = 1;

    @SerializedName("SysVersion")
    private String mSysVersion;

    /**
     * Evaluated during construction, so AppFacade's config must exist before a LoginRequest is
     * created; with no setter, the captured version is what gets sent.
     */
    @SerializedName("AppVersion")
    private String mAppVersion = AppFacade.getConfig().getDeviceInfo().getAppVersion();

    /**
     * Left at 0 unless setSponsor is called.
     */
    @SerializedName("Sponsor")
    private int mSponsor;

    @SerializedName("PhoneModel")
    private String mPhoneModel;


    public LoginRequest() {}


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
     * @return 密码
     */
    public String getPassword() {
        return mPassword;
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
     * @return 手机系统类型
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

    public String getVerCode() {
        return mVerCode;
    }

    public void setVerCode(String verCode) {
        mVerCode = verCode;
    }


    /**
     * Declared after the methods but still mapped to the Vercode key like any other field; it
     * stays null until setVerCode is called.
     */
    @SerializedName("Vercode")
    private String mVerCode;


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
     * @param password 密码
     */
    public void setPassword(String password) {
        mPassword = password;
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
     * @param systemType 手机系统类型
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

    @Override
    public String toString() {
        // Leaves out the app version and the verification code; a fresh instance prints
        // mSystemType=1 and mSponsor=0, with its string fields as 'null'.
        return "LoginRequest{" + "mUserId='" + mUserId + '\'' + ", " + "mPassword='" + mPassword + '\'' + ", " + "mGUID='" + mGUID + '\'' + ", " + "mSystemType=" + mSystemType + ", " + "mSysVersion='" + mSysVersion + '\'' + ", " + "mSponsor=" + mSponsor + ", " + "mPhoneModel='" + mPhoneModel + '\'' + '}';
    }
}

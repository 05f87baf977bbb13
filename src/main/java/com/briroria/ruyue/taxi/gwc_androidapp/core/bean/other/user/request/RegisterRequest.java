/*
 * Builds a registration body from a user id, verification code and password, plus a WithLogin
 * flag. The code's key here is VerCode, while the login requests use Vercode. The flag's starting
 * value comes from FeatureFlags rather than a literal.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.FeatureFlags;

/**
 * <pre>
 * Title: RegisterRequest.java
 *
 * Desc: RegisterRequest 注册请求body实体
 *              </pre>
 */
public class RegisterRequest extends BaseEntity {
    @SerializedName("UserId")
    private String mUserId;

    @SerializedName("VerCode")
    private String mVerCode;

    /**
     * Copied from FeatureFlags.enabled when each instance is created, so a later change to that
     * flag affects only requests built afterwards; setWithLogin overrides it for a single request.
     */
    @SerializedName("WithLogin")
    private boolean mWithLogin = FeatureFlags.enabled;

    @SerializedName("Password")
    private String mPassword;


    /**
     * Sets nothing itself; the WithLogin default is applied by the field initializer as part of
     * this constructor.
     */
    public RegisterRequest() {}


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
     * 获取
     *
     * @return 注册后是否登录
     */
    public boolean getWithLogin() {
        return mWithLogin;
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

    /**
     * 设置
     *
     * @param withLogin 注册后是否登录
     */
    public void setWithLogin(boolean withLogin) {
        mWithLogin = withLogin;
    }

    @Override
    public String toString() {
        // Prints the fields in the order user id, code, password, flag, with strings single-quoted
        // and the boolean bare.
        return "RegisterRequest{" + "mUserId='" + mUserId + '\'' + ", " + "mVerCode='" + mVerCode + '\'' + ", " + "mPassword='" + mPassword + '\'' + ", " + "mWithLogin=" + mWithLogin + '}';
    }
}

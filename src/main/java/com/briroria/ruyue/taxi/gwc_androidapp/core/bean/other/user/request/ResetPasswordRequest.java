/*
 * Request body for a password reset that sends a verification code where
 * ResetPasswordByVerCodeLoginRequest sends a reset code. Setters fill the three fields, and Gson
 * writes them under UserId, VerCode and NewPassword.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class ResetPasswordRequest extends BaseEntity {
    @SerializedName("UserId")
    private String mUserId;
    @SerializedName("VerCode")
    private String mVerCode;
    @SerializedName("NewPassword")
    private String mNewPassword;

    public String getNewPassword() {
        return mNewPassword;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getVerCode() {
        return mVerCode;
    }

    public void setNewPassword(String newPassword) {
        mNewPassword = newPassword;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setVerCode(String verCode) {
        mVerCode = verCode;
    }

    /**
     * Each field is printed as it stands, so an unset field appears as the text null rather than
     * being left out.
     */
    @Override
    public String toString() {
        return "ResetPasswordRequest{" +
                "mUserId='" + mUserId + '\'' +
                ", mVerCode='" + mVerCode + '\'' +
                ", mNewPassword='" + mNewPassword + '\'' +
                '}';
    }
}

/*
 * Request body for setting a new password from a user id, a reset code and the new password. Gson
 * writes each field under the JSON key in its @SerializedName, so the server sees those keys, not
 * the Java names.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class ResetPasswordByVerCodeLoginRequest extends BaseEntity {

    @SerializedName("UserId")
    private String mUserId;
    /**
     * LoginWithVerCodeResponse reads a value under this same ResetCode key.
     */
    @SerializedName("ResetCode")
    private String mResetCode;
    @SerializedName("NewPassword")
    private String mNewPassword;

    public String getNewPassword() {
        return mNewPassword;
    }

    public String getResetCode() {
        return mResetCode;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setNewPassword(String newPassword) {
        mNewPassword = newPassword;
    }

    public void setResetCode(String resetCode) {
        mResetCode = resetCode;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public String toString() {
        return "ResetPasswordByVerCodeLoginRequest{" +
                "mUserId='" + mUserId + '\'' +
                ", mResetCode='" + mResetCode + '\'' +
                ", mNewPassword='" + mNewPassword + '\'' +
                '}';
    }
}

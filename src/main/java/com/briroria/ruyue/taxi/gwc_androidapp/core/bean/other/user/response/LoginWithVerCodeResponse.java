/*
 * Login reply for login with a verification code. It adds a reset code and a reset-required flag
 * to everything LoginResponse reads, and Gson fills the inherited fields and its own from one JSON
 * object.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginWithVerCodeResponse extends LoginResponse implements Serializable {
    private static final long serialVersionUID = 2168484954528865607L;
    @SerializedName("ResetCode")
    private String mResetCode;
    @SerializedName("IsNeedResetPsw")
    private boolean mIsNeedResetPsw;

    public boolean getIsNeedResetPsw() {
        return mIsNeedResetPsw;
    }

    public String getResetCode() {
        return mResetCode;
    }

    public void setIsNeedResetPsw(boolean needResetPsw) {
        mIsNeedResetPsw = needResetPsw;
    }

    public void setResetCode(String resetCode) {
        mResetCode = resetCode;
    }

    /**
     * Prints its own two fields first, then appends the output of LoginResponse.toString after the
     * closing brace.
     */
    @Override
    public String toString() {
        return "LoginWithVerCodeResponse{" +
                "mResetCode='" + mResetCode + '\'' +
                ", mIsNeedResetPsw=" + mIsNeedResetPsw +
                "} " + super.toString();
    }
}

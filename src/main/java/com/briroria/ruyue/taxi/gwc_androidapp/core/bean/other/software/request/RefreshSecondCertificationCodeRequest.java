/*
 * Request body to refresh a second certification code, sending a PC account and a mobile device ID
 * under the keys PCAccount and MobileDeviceID. Both start null and are filled only through the
 * setters; nothing here checks them before serialization.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 刷新二次认证码请求
 */

public class RefreshSecondCertificationCodeRequest extends BaseEntity {

    @SerializedName("PCAccount")
    private String mPCAccount;

    @SerializedName("MobileDeviceID")
    private String mMobileDeviceID;

    public String getMobileDeviceID() {
        return mMobileDeviceID;
    }

    public String getPCAccount() {
        return mPCAccount;
    }

    public void setMobileDeviceID(String mMobileDeviceID) {
        this.mMobileDeviceID = mMobileDeviceID;
    }

    public void setPCAccount(String mPCAccount) {
        this.mPCAccount = mPCAccount;
    }

    @Override
    public String toString() {
        // Prints both identifiers exactly as stored.
        return "RefreshSecondCertificationCodeRequest{" +
                "mPCAccount='" + mPCAccount + '\'' +
                ", mMobileDeviceID='" + mMobileDeviceID + '\'' +
                '}';
    }
}

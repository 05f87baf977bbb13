/*
 * Unbind request naming the PC account and the mobile device whose binding is removed, serialized
 * by Gson under PCAccount and MobileDeviceID. Both start null and are set only through the
 * setters, with no checks here.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 解除绑定请求
 */
public class UnBangDingPCMobileRequest extends BaseEntity {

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
        return "UnBangDingPCMobileRequest{" +
                "mPCAccount='" + mPCAccount + '\'' +
                ", mMobileDeviceID='" + mMobileDeviceID + '\'' +
                '}';
    }
}

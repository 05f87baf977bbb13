/*
 * Request body sent after a QR code scan, pairing a mobile account and device ID with the scanned
 * code; Gson writes the three fields under the keys Qrcode, MobileAccount and MobileDeviceID.
 * There is no constructor taking values, so all three start null and are filled only through the
 * setters. Nothing here checks that they are set before the object is serialized.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 扫描完成二维码后的绑定请求实体bean
 */
public class BangDingPCMobileRequest extends BaseEntity {

    @SerializedName("Qrcode")
    private String mQrcode; //二维码
    @SerializedName("MobileAccount")
    private String mMobileAccount; //登陆手机的账号
    @SerializedName("MobileDeviceID")
    private String mMobileDeviceID; //手机设备号

    public String getMobileAccount() {
        return mMobileAccount;
    }

    public String getMobileDeviceID() {
        return mMobileDeviceID;
    }

    public String getQrcode() {
        return mQrcode;
    }

    public void setMobileAccount(String mMobileAccount) {
        this.mMobileAccount = mMobileAccount;
    }

    public void setMobileDeviceID(String mMobileDeviceID) {
        this.mMobileDeviceID = mMobileDeviceID;
    }

    public void setQrcode(String mQrcode) {
        this.mQrcode = mQrcode;
    }

    @Override
    public String toString() {
        // Prints all three values, including the account and device ID, exactly as stored.
        return "BangDingPCMobileRequest{" +
                "mQrcode='" + mQrcode + '\'' +
                ", mMobileAccount='" + mMobileAccount + '\'' +
                ", mMobileDeviceID='" + mMobileDeviceID + '\'' +
                '}';
    }
}

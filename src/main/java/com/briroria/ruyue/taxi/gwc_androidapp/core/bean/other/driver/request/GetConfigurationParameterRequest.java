/*
 * Request body with two ints, SystemType and PlatformID, mapped to those JSON keys. It extends
 * BaseEntity directly rather than BaseRequest.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 配置参数获取请求.
 */
public class GetConfigurationParameterRequest extends BaseEntity {

    @SerializedName("SystemType")
    private int mSystemType;

    @SerializedName("PlatformID")
    private int mPlatformID;

    {
        // SystemType starts at 1 while PlatformID keeps the int default of 0. A request built
        // without calling the setters therefore sends SystemType 1 and PlatformID 0.
        mSystemType = 1;
    }

    public int getPlatformID() {
        return mPlatformID;
    }

    public int getSystemType() {
        return mSystemType;
    }

    public void setPlatformID(int mPlatformID) {
        this.mPlatformID = mPlatformID;
    }

    public void setSystemType(int mSystemType) {
        this.mSystemType = mSystemType;
    }

    @Override
    public String toString() {
        return "GetConfigurationParameterRequest{" +
                "mSystemType=" + mSystemType +
                ", mPlatformID=" + mPlatformID +
                '}';
    }

}

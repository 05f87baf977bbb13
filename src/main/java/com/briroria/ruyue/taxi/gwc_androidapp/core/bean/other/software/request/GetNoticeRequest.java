/*
 * Notice request carrying the app type and the app version name, serialized by Gson under AppType
 * and AppVersion. Both fields get their values when the object is constructed, so a new instance
 * is ready to send without any setter calls.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;

/**
 * 根据APP类型获取通知信息请求bean
 */


public class GetNoticeRequest extends BaseEntity {

    @SerializedName("AppType")
    private int mAppType = 1; // APP类型，默认1
    /**
     * Read from the app config during construction, so AppFacade's config and app info must be
     * available before any instance is built; an instance keeps the version it read then.
     */
    @SerializedName("AppVersion")
    private String mAppVersion = AppFacade.getConfig().getAppInfo().getVersionName();

    public int getAppType() {
        return mAppType;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public void setAppType(int mAppType) {
        this.mAppType = mAppType;
    }

    public void setAppVersion(String mAppVersion) {
        this.mAppVersion = mAppVersion;
    }

    @Override
    public String toString() {
        return "GetNoticeRequest{" +
                "mAppType=" + mAppType +
                ", mAppVersion='" + mAppVersion + '\'' +
                '}';
    }


}

/*
 * Request body holding only the mobile device ID, serialized by Gson under MobileDeviceID, to ask
 * for the binding list; the field stays null until setMobileDeviceID is called.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 获取绑定列表请求
 */
public class GetBangDingListRequest extends BaseEntity {

    @SerializedName("MobileDeviceID")
    private String mMobileDeviceID;

    public String getMobileDeviceID() {
        return mMobileDeviceID;
    }

    public void setMobileDeviceID(String mMobileDeviceID) {
        this.mMobileDeviceID = mMobileDeviceID;
    }

    @Override
    public String toString() {
        return "GetBangDingListRequest{" +
                "mMobileDeviceID='" + mMobileDeviceID + '\'' +
                '}';
    }

}

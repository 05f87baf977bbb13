/*
 * Holds the reply to an all-in-one device's on-duty request: an optional description plus the
 * driver's name and phone, the last two defaulting to empty strings when the reply omits them.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <B>一体机请求上班的响应体</B><br>
 **/
@SuppressWarnings("unused")
public class DriverOnDutyResponse extends BaseEntity {
    /**
     * Lacks SerializedName, so its JSON key is not pinned here and depends on the Gson naming in
     * use; it has no default and may be null.
     */
    private String mDescription;
    /**
     * 司机姓名
     */
    @SerializedName("DriverName")
    private String mDriverName = "";
    /**
     * 司机手机号
     */
    @SerializedName("DriverPhone")
    private String mDriverPhone = "";


    public String getDescription() {
        return mDescription;
    }

    public String getDriverName() {
        return mDriverName;
    }

    public String getDriverPhone() {
        return mDriverPhone;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDriverName(String driverName) {
        mDriverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        mDriverPhone = driverPhone;
    }

    @Override
    public String toString() {
        return "DriverOnDutyResponse{" +
            "mDescription='" + mDescription + '\'' +
            ", mDriverName='" + mDriverName + '\'' +
            ", mDriverPhone='" + mDriverPhone + '\'' +
            '}';
    }
}

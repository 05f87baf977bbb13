/*
 * Describes a new fuel order to the server. Gson writes each field under its SerializedName key,
 * so the Java names can change but the keys must stay as they are. PlatformID and OrganizationID
 * start at -1 and UserId starts as an empty string, so a caller that never sets these optional
 * values still sends a defined value rather than 0 or null. All other fields get Java defaults, so
 * TaskSource and ServiceProvider go out as 0 when unset, and the field comments give 0 a real
 * meaning.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <B>新增加油订单请求体</B><br>
 **/
@SuppressWarnings("unused")
public class NewOilOrderRequest extends BaseEntity {
    /**
     * 当前7位UTC时间戳+在加油站排号上获得数字
     */
    @SerializedName("OrderNo")
    private String mOrderNo;
    /**
     * 车牌号码
     */
    @SerializedName("PlateNo")
    private String mPlateNo;
    /**
     * 0智能调度，1爱e行，2出租车
     */
    @SerializedName("TaskSource")
    private int mTaskSource;
    /**
     * 平台ID非必填
     */
    @SerializedName("PlatformID")
    private int mPlatformID = -1;
    /**
     * 运营商ID非必填
     */
    @SerializedName("OrganizationID")
    private int mOrganizationID = -1;
    /**
     * 用户ID非必填
     */
    @SerializedName("UserId")
    private String mUserId = "";
    /**
     * 司机姓名
     */
    @SerializedName("DriverName")
    private String mDriverName;
    /**
     * 司机手机号
     */
    @SerializedName("DriverPhone")
    private String mDriverPhone;
    /**
     * 当前派单来源，0 调度云服派单，1 车队派单
     */
    @SerializedName("ServiceProvider")
    private int mServiceProvider;

    public String getDriverName() {
        return mDriverName;
    }

    public String getDriverPhone() {
        return mDriverPhone;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    /**
     * Returns -1 unless a value was set or read from the reply, marking the optional organization
     * as not given.
     */
    public int getOrganizationID() {
        return mOrganizationID;
    }

    public String getPlateNo() {
        return mPlateNo;
    }

    public int getPlatformID() {
        return mPlatformID;
    }

    public int getServiceProvider() {
        return mServiceProvider;
    }

    public int getTaskSource() {
        return mTaskSource;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setDriverName(String driverName) {
        mDriverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        mDriverPhone = driverPhone;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    public void setOrganizationID(int organizationID) {
        mOrganizationID = organizationID;
    }

    public void setPlateNo(String plateNo) {
        mPlateNo = plateNo;
    }

    /**
     * Stores any int without checking it; passing -1 restores the not-given marker.
     */
    public void setPlatformID(int platformID) {
        mPlatformID = platformID;
    }

    public void setServiceProvider(int serviceProvider) {
        mServiceProvider = serviceProvider;
    }

    /**
     * Expects one of the codes listed on the field, but nothing rejects other values, and 0 is
     * both the default and a valid choice.
     */
    public void setTaskSource(int taskSource) {
        mTaskSource = taskSource;
    }

    /**
     * Passing null replaces the empty-string default that otherwise keeps this optional field
     * non-null.
     */
    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, driver name and phone included.
        return "NewOilOrderRequest{" +
            "mOrderNo='" + mOrderNo + '\'' +
            ", mPlateNo='" + mPlateNo + '\'' +
            ", mTaskSource=" + mTaskSource +
            ", mPlatformID=" + mPlatformID +
            ", mOrganizationID=" + mOrganizationID +
            ", mUserId='" + mUserId + '\'' +
            ", mDriverName='" + mDriverName + '\'' +
            ", mDriverPhone='" + mDriverPhone + '\'' +
            ", mServiceProvider=" + mServiceProvider +
            '}';
    }
}

/*
 * Holds the server's reply when a driver starts duty: name, phone, plate, an optional description
 * and any order already under way, nested as an order response. Name, phone and plate default to
 * empty strings, so when the reply omits them the getters return "" rather than null. The nested
 * order has no default and is null when absent.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

/**
 * <B>请求上班的响应体</B><br>
 **/
@SuppressWarnings("unused")
public class DriverDutyStartResponse extends BaseEntity {
    /**
     * Has no SerializedName, so unlike the other fields its JSON key is not fixed here and follows
     * the naming set on the Gson instance.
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
    /**
     * 用户正在进行的订单
     */
    @SerializedName("OrderInfo")
    private GetOrderResponse mOrderInfo;
    /**
     * 车牌号
     */
    @SerializedName("PlateNo")
    private String mPlateNo = "";

    public String getDescription() {
        return mDescription;
    }

    public String getDriverName() {
        return mDriverName;
    }

    public String getDriverPhone() {
        return mDriverPhone;
    }

    /**
     * Null when the reply carries no order in progress, so check for null before reading from it.
     */
    public GetOrderResponse getOrderInfo() {
        return mOrderInfo;
    }

    public String getPlateNo() {
        return mPlateNo;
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

    public void setOrderInfo(GetOrderResponse orderInfo) {
        mOrderInfo = orderInfo;
    }

    public void setPlateNo(String plateNo) {
        mPlateNo = plateNo;
    }

    @Override
    public String toString() {
        return "DriverDutyStartResponse{" +
            "mDescription='" + mDescription + '\'' +
            ", mDriverName='" + mDriverName + '\'' +
            ", mDriverPhone='" + mDriverPhone + '\'' +
            ", mOrderInfo=" + mOrderInfo +
            ", mPlateNo='" + mPlateNo + '\'' +
            '}';
    }
}

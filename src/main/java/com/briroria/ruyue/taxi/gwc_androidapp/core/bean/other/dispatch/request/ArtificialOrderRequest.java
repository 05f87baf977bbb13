/*
 * Gson-serialized manual-dispatch request carrying an order number, the selectable vehicle and
 * driver lists, and the operator, each as a single string under the keys OrderNo,
 * CanSelectVehicle, CanSelectDriver and Dispatcher. The constructor sets all four to empty
 * strings, so a fresh request serializes every key instead of omitting it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 人工派单
 */
public class ArtificialOrderRequest extends BaseEntity {

    @SerializedName("OrderNo")
     private String mOrderNo;//订单号
    /**
     * The list travels as one string. How entries are joined inside it is up to whoever builds the
     * value.
     */
    @SerializedName("CanSelectVehicle")
     private String mCanSelectVehicle;//可选车辆列表
    @SerializedName("CanSelectDriver")
     private String mCanSelectDriver;//可选司机列表
    @SerializedName("Dispatcher")
     private String mDispatcher;//操作人
    
    /**
     * Without these assignments the fields would be null, and Gson by default would leave their
     * keys out of the JSON. A setter called with null still brings that back.
     */
    public ArtificialOrderRequest() {
        mOrderNo = "";
        mCanSelectVehicle = "";
        mCanSelectDriver = "";
        mDispatcher = "";
    }

    public String getCanSelectDriver() {
        return mCanSelectDriver;
    }

    public String getCanSelectVehicle() {
        return mCanSelectVehicle;
    }

    public String getDispatcher() {
        return mDispatcher;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setCanSelectDriver(String canSelectDriver) {
        mCanSelectDriver = canSelectDriver;
    }

    public void setCanSelectVehicle(String canSelectVehicle) {
        mCanSelectVehicle = canSelectVehicle;
    }

    public void setDispatcher(String dispatcher) {
        mDispatcher = dispatcher;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    /**
     * Quotes every value, so an empty field shows as '' in logs.
     */
    @Override
    public String toString() {
        return "ArtificialOrderRequest{" +
                "mOrderNo='" + mOrderNo + '\'' +
                ", mCanSelectVehicle='" + mCanSelectVehicle + '\'' +
                ", mCanSelectDriver='" + mCanSelectDriver + '\'' +
                ", mDispatcher='" + mDispatcher + '\'' +
                '}';
    }
}

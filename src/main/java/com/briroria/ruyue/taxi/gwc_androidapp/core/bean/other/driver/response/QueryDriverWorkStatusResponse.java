/*
 * Gathers a driver's work state from one server reply: a certificate number, a status code, the
 * taxi currently bound, the taxis that can be bound, and the current order. The nested values are
 * parsed into CarInfo and GetOrderResponse objects. Each getter hands back the stored reference
 * unchanged.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.CarInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.util.ArrayList;

public class QueryDriverWorkStatusResponse extends BaseEntity {
    @SerializedName("CertNo")
    private String mCertNo;
    /**
     * An int status code that reads 0 when the key is absent, with its meanings handled by
     * callers.
     */
    @SerializedName("DriverWorkStatus")
    private int mDriverWorkStatus;
    /**
     * The bound taxi and the list of bindable taxis are separate keys, so either can be null
     * independently of the other.
     */
    @SerializedName("BindedWorkTaxi")
    private CarInfo mBindedWorkTaxi;
    @SerializedName("BindableWorkTaxis")
    private ArrayList<CarInfo> mBindableWorkTaxis;
    /**
     * Reuses the trip package's order response type, so any change to that class's keys also
     * changes how this nested object is parsed.
     */
    @SerializedName("OrderInfo")
    private GetOrderResponse mOrderInfo;

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<CarInfo> getBindableWorkTaxis() {
        return mBindableWorkTaxis;
    }

    public CarInfo getBindedWorkTaxi() {
        return mBindedWorkTaxi;
    }

    public String getCertNo() {
        return mCertNo;
    }

    public int getDriverWorkStatus() {
        return mDriverWorkStatus;
    }

    public GetOrderResponse getOrderInfo() {
        return mOrderInfo;
    }

    public void setBindableWorkTaxis(ArrayList<CarInfo> BindableWorkTaxis) {
        mBindableWorkTaxis = BindableWorkTaxis;
    }

    public void setBindedWorkTaxi(CarInfo BindedWorkTaxi) {
        mBindedWorkTaxi = BindedWorkTaxi;
    }

    public void setCertNo(String CertNo) {
        mCertNo = CertNo;
    }

    public void setDriverWorkStatus(int DriverWorkStatus) {
        mDriverWorkStatus = DriverWorkStatus;
    }

    public void setOrderInfo(GetOrderResponse OrderInfo) {
        mOrderInfo = OrderInfo;
    }

    @Override
    public String toString() {
        return "QueryDriverWorkStatusResponse{" +
                "mCertNo='" + mCertNo + '\'' +
                ", mDriverWorkStatus=" + mDriverWorkStatus +
                ", mBindedWorkTaxi=" + mBindedWorkTaxi +
                ", mBindableWorkTaxis=" + mBindableWorkTaxis +
                ", mOrderInfo=" + mOrderInfo +
                '}';
    }
}

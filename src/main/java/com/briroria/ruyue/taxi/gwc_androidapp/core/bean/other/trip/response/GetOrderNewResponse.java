/*
 * Gathers the full detail of one order in a single reply: the base order record, pictures, audit
 * log, destination points, car data and several pricing models for rent, self-service and
 * fixed-route trips, each read by Gson from its own key. It also carries mIsAgainDispatch, a flag
 * with no annotation that Gson maps by its field name. Because the class is Serializable, an
 * instance can go through Java serialization as a whole, which works only if every non-null
 * referenced object, list elements included, is serializable too.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.coach.client.lib_utils.other.DefaultUtils;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.FixedCarModel;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.FixedPriceModel;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.PictureInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.RentDetailModel;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.SelfDetailModel;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.SelfInfoModel;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import java.io.Serializable;
import java.util.ArrayList;

public class GetOrderNewResponse extends BaseEntity implements Serializable {

    /**
     * Fixes the stream version; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6090051987073922911L;

    /**
     * The base order record; the other fields add data around it, and each stays null when the
     * reply omits its key.
     */
    @SerializedName("OrderInfo")
    private GetOrderResponse mOrderInfo;

    @SerializedName("Pictures")
    private ArrayList<PictureInfo> mPictures;

    @SerializedName("AuditLog")
    private AuditLogInfo mAuditLog;

    /**
     * Each list here is returned by its getter as the same object, not a copy.
     */
    @SerializedName("OrderDestinations")
    private ArrayList<ViaPoint> mOrderDestinations;

    @SerializedName("CarInfo")
    private CarInfo mCarInfo;

    /**
     * The reply decides which pricing model fields are filled; this class does not require that
     * only one is present.
     */
    @SerializedName("RentDetailModel")
    private RentDetailModel mRentDetailModel;

    /**
     * 自助叫车，自定义费用明细
     */
    @SerializedName("SelfInfoModel")
    private SelfInfoModel mSelfInfoModel;

    /**
     * 固定路线
     */
    @SerializedName("FixedPriceModel")
    private FixedPriceModel mFixedPriceModel;

    /**
     * 自助叫车
     */
    @SerializedName("SelfDetailModel")
    private SelfDetailModel mSelfDetailModel;

    /**
     * 固定车型列表
     */
    @SerializedName("FixedCarModel")
    private ArrayList<FixedCarModel> mFixedCarModel;


    private boolean mIsAgainDispatch = DefaultUtils.DEFAULE_INVALID_BOOLEAN;

    public AuditLogInfo getAuditLog() {
        return mAuditLog;
    }

    public CarInfo getCarInfo() {
        return mCarInfo;
    }

    public ArrayList<FixedCarModel> getFixedCarModel() {
        return mFixedCarModel;
    }

    public FixedPriceModel getFixedPriceModel() {
        return mFixedPriceModel;
    }

    public ArrayList<ViaPoint> getOrderDestinations() {
        return mOrderDestinations;
    }

    public GetOrderResponse getOrderInfo() {
        return mOrderInfo;
    }

    public ArrayList<PictureInfo> getPictures() {
        return mPictures;
    }

    public RentDetailModel getRentDetailModel() {
        return mRentDetailModel;
    }

    public SelfDetailModel getSelfDetailModel() {
        return mSelfDetailModel;
    }

    public SelfInfoModel getSelfInfoModel() {
        return mSelfInfoModel;
    }

    /**
     * Returns the flag as last set by setAgainDispatch or by Gson; nothing in this class derives
     * it from other fields.
     */
    public boolean isAgainDispatch() {
        return mIsAgainDispatch;
    }

    public void setAgainDispatch(boolean againDispatch) {
        mIsAgainDispatch = againDispatch;
    }

    public void setAuditLog(AuditLogInfo auditLog) {
        mAuditLog = auditLog;
    }

    public void setCarInfo(CarInfo carInfo) {
        mCarInfo = carInfo;
    }

    public void setFixedCarModel(ArrayList<FixedCarModel> fixedCarModel) {
        mFixedCarModel = fixedCarModel;
    }

    public void setFixedPriceModel(FixedPriceModel fixedPriceModel) {
        mFixedPriceModel = fixedPriceModel;
    }

    public void setOrderDestinations(ArrayList<ViaPoint> orderDestinations) {
        mOrderDestinations = orderDestinations;
    }

    public void setOrderInfo(GetOrderResponse orderInfo) {
        mOrderInfo = orderInfo;
    }

    public void setPictures(ArrayList<PictureInfo> pictures) {
        mPictures = pictures;
    }

    public void setRentDetailModel(RentDetailModel rentDetailModel) {
        mRentDetailModel = rentDetailModel;
    }

    public void setSelfDetailModel(SelfDetailModel selfDetailModel) {
        mSelfDetailModel = selfDetailModel;
    }

    public void setSelfInfoModel(SelfInfoModel selfInfoModel) {
        mSelfInfoModel = selfInfoModel;
    }

    @Override
    public String toString() {
        // Expands nested objects and lists through their own toString and prints mIsAgainDispatch
        // last, after the keyed fields.
        return "GetOrderNewResponse{" +
                "mOrderInfo=" + mOrderInfo +
                ", mPictures=" + mPictures +
                ", mAuditLog=" + mAuditLog +
                ", mOrderDestinations=" + mOrderDestinations +
                ", mCarInfo=" + mCarInfo +
                ", mRentDetailModel=" + mRentDetailModel +
                ", mSelfInfoModel=" + mSelfInfoModel +
                ", mFixedPriceModel=" + mFixedPriceModel +
                ", mSelfDetailModel=" + mSelfDetailModel +
                ", mFixedCarModel=" + mFixedCarModel +
                ", mIsAgainDispatch=" + mIsAgainDispatch +
                '}';
    }
}

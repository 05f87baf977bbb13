/*
 * Packs one location sample for upload. The order, certificate, phone and plate say where it comes
 * from, and the position, altitude, speed, heading, transport flag and time describe the fix. Each
 * field is written under its SerializedName key. Three fields start with set values: InputMap is
 * 0, Eff is 1 and GpsTime is empty. A sample built without setting them is therefore reported in
 * the first coordinate system listed, as in transport, with a blank time.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <B>上传GPS数据请求体</B><br>
 **/
@SuppressWarnings("unused")
public class UpLoadGpsRequest extends BaseEntity {
    /**
     * 订单编号
     */
    @SerializedName("OrderNo")
    private String mOrderNo;
    /**
     * 资格证编号
     */
    @SerializedName("CertNo")
    private String mCertNo;
    /**
     * 手机号
     */
    @SerializedName("Phone")
    private String mPhone;
    /**
     * 车牌号
     */
    @SerializedName("PlateNo")
    private String mPlateNo;
    /**
     * 坐标系类型：0-百度、1-腾讯、2-高德、3-标准GPS
     */
    @SerializedName("InputMap")
    private int mInputMap = 0;
    /**
     * 当前位置经度，百度坐标系下
     */
    @SerializedName("InputLon")
    private double mInputLon;
    /**
     * 当前位置纬度，百度坐标系下
     */
    @SerializedName("InputLat")
    private double mInputLat;
    /**
     * 海拔
     */
    @SerializedName("Height")
    private double mHeight;
    /**
     * GPS的速度（km/h）
     */
    @SerializedName("GPSSpeed")
    private float mGPSSpeed;
    /**
     * GPS方向
     */
    @SerializedName("Direction")
    private float mDirection;
    /**
     * 运输过程中 1 没有运输 0
     */
    @SerializedName("Eff")
    private int mEff = 1;
    /**
     * gps时间
     */
    @SerializedName("GpsTime")
    private String mGpsTime = "";

    public String getCertNo() {
        return mCertNo;
    }

    public float getDirection() {
        return mDirection;
    }

    /**
     * Defaults to 1, which the field's codes mark as in transport, so a sample taken while not
     * transporting needs 0 set explicitly.
     */
    public int getEff() {
        return mEff;
    }

    public float getGPSSpeed() {
        return mGPSSpeed;
    }

    public String getGpsTime() {
        return mGpsTime;
    }

    public double getHeight() {
        return mHeight;
    }

    public double getInputLat() {
        return mInputLat;
    }

    public double getInputLon() {
        return mInputLon;
    }

    /**
     * Returns 0 unless changed, which the field comment maps to the first listed coordinate
     * system; the latitude and longitude must be in whatever system this code names.
     */
    public int getInputMap() {
        return mInputMap;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getPlateNo() {
        return mPlateNo;
    }

    public void setCertNo(String certNo) {
        mCertNo = certNo;
    }

    public void setDirection(float direction) {
        mDirection = direction;
    }

    public void setEff(int eff) {
        mEff = eff;
    }

    /**
     * Stores the value as km/h with no conversion, so a speed taken in another unit must be
     * converted before it is set.
     */
    public void setGPSSpeed(float GPSSpeed) {
        mGPSSpeed = GPSSpeed;
    }

    /**
     * Stored as a free string with no format check; passing null replaces the empty default.
     */
    public void setGpsTime(String gpsTime) {
        mGpsTime = gpsTime;
    }

    public void setHeight(double height) {
        mHeight = height;
    }

    /**
     * Latitude and longitude are stored as given, with no range check and no check of the
     * coordinate system.
     */
    public void setInputLat(double inputLat) {
        mInputLat = inputLat;
    }

    public void setInputLon(double inputLon) {
        mInputLon = inputLon;
    }

    public void setInputMap(int inputMap) {
        mInputMap = inputMap;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setPlateNo(String plateNo) {
        mPlateNo = plateNo;
    }

    @Override
    public String toString() {
        return "UpLoadGpsRequest{" +
            "mOrderNo='" + mOrderNo + '\'' +
            ", mCertNo='" + mCertNo + '\'' +
            ", mPhone='" + mPhone + '\'' +
            ", mPlateNo='" + mPlateNo + '\'' +
            ", mInputMap=" + mInputMap +
            ", mInputLon=" + mInputLon +
            ", mInputLat=" + mInputLat +
            ", mHeight=" + mHeight +
            ", mGPSSpeed=" + mGPSSpeed +
            ", mDirection=" + mDirection +
            ", mEff=" + mEff +
            ", mGpsTime='" + mGpsTime + '\'' +
            '}';
    }
}

/*
 * Holds one location as a mutable serializable value: coordinates, address text, city and
 * province, house number, altitude, speed and bearing, plus two flags for history and list
 * selection. Fields start with defaults: -1 for coordinates, empty strings for text, and zero or
 * false otherwise. They change only through the setters. Two getters build display strings from
 * the name, house number, city and province parts instead of storing them.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

import java.io.Serializable;

/**
 * <p>PositionInfo <br/>
 *
 * 地址信息实体对象
 */

public class PositionInfo extends BaseEntity implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 571537632303679382L;

    /**
     * 纬度
     */
    private double mLatitude = -1;

    /**
     * 经度
     */
    private double mLongitude = -1;

    /**
     * 名称
     */
    private String mAddressName = "";

    /**
     * 详细地址
     */
    private String mAddress = "";

    /**
     * 城市码
     */
    private String mCityCode = "";

    /**
     * 城市名称
     */
    private String mCityName = "";

    /**
     * 省名称
     */
    private String mProvinceName = "";

    /**
     * 门牌号
     */
    private String mHouseNumber = "";

    /**
     * 历史地址的标志
     */
    private boolean mIsHistory = false;

    /**
     * 海拔
     */
    private double mAltitude;

    /**
     * 速度
     */
    private float mSpeed;

    /**
     * 偏向角
     */
    private float mBearing;

    /**
     * 列表选中标志位
     */
    private boolean mIsSelected;

    public String getAddress() {
        return mAddress;
    }

    public String getAddressName() {
        return mAddressName;
    }

    public float getBearing() {
        return mBearing;
    }

    public String getCityCode() {
        return mCityCode;
    }

    public String getCityName() {
        return mCityName;
    }

    /**
     * 返回用于显示的地址：名称加门牌号
     */
    public String getDisplayAddress() {
        // Plain concatenation with no separator: name "Block A" and house "12" give "Block A12".
        // With the default empty house number the result is just the name, and a null passed to a
        // setter prints as "null".
        return mAddressName + mHouseNumber;
    }

    public String getHouseNumber() {
        return mHouseNumber;
    }

    /**
     * Returns -1 until setLatitude is called, because the field starts at -1 rather than 0;
     * getLongitude behaves the same way.
     */
    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /**
     * 下单地址格式为省名--市名--地址名--门牌号
     */
    public String getPlaceOrderAddress() {
        // Always four parts joined by "--", even when some are empty: province "P", city "C", name
        // "N" and the default house number give "P--C--N--".
        return mProvinceName + "--" + mCityName + "--" + mAddressName + "--" + mHouseNumber;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public void setAddressName(String addressName) {
        this.mAddressName = addressName;
    }

    public void setBearing(float bearing) {
        this.mBearing = bearing;
    }

    public void setCityCode(String cityCode) {
        this.mCityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.mCityName = cityName;
    }

    public void setHouseNumber(String houseNumber) {
        this.mHouseNumber = houseNumber;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }

    public void setSpeed(float speed) {
        this.mSpeed = speed;
    }

    /**
     * Altitude, speed and bearing have no initializer, so they read as zero until their setters
     * run.
     */
    public double getAltitude() {
        return mAltitude;
    }

    public void setAltitude(double altitude) {
        this.mAltitude = altitude;
    }

    public boolean getIsHistory() {
        return mIsHistory;
    }

    public void setIsHistory(boolean isHistory) {
        this.mIsHistory = isHistory;
    }

    public String getProvinceName() {
        return mProvinceName;
    }

    /**
     * The parameter shares the field's name, so the explicit this. is what makes the assignment
     * reach the field instead of the parameter.
     */
    public void setProvinceName(String mProvinceName) {
        this.mProvinceName = mProvinceName;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so an empty value shows as ''.
        return "PositionInfo{" +
                "mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", mAddressName='" + mAddressName + '\'' +
                ", mAddress='" + mAddress + '\'' +
                ", mCityCode='" + mCityCode + '\'' +
                ", mCityName='" + mCityName + '\'' +
                ", mIsHistory=" + mIsHistory +
                ", mAltitude=" + mAltitude +
                ", mSpeed=" + mSpeed +
                ", mBearing=" + mBearing +
                ", mIsSelected=" + mIsSelected +
                '}';
    }
}

package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <pre>
 * Title: AddLovedAddressRequest.java
 *
 * Desc: AddLovedAddressRequest 添加常用地址请求body实体
 *              </pre>
 */
public class AddLovedAddressRequest extends BaseEntity {
    /**
     * No default, so it stays null until set. Gson omits null fields by default, so an unset
     * address type is left out of the body.
     */
    @SerializedName("AddressType")
    private String mAddressType;

    /**
     * These four strings start as "", so their keys are always sent, as empty strings, even when
     * never set.
     */
    @SerializedName("Road")
    private String mRoad = "";

    @SerializedName("Memo")
    private String mMemo = "";

    @SerializedName("CityName")
    private String mCityName = "";

    @SerializedName("ProvinceName")
    private String mProvinceName = "";

    /**
     * Primitive doubles, so they are always sent and read 0.0 when never set.
     */
    @SerializedName("InputLon")
    private double mInputLon;

    @SerializedName("InputLat")
    private double mInputLat;

    /**
     * Defaults to 0 and is always sent.
     */
    @SerializedName("InputMap")
    private int mInputMap = 0;


    public AddLovedAddressRequest() {}


    /**
     * 获取
     *
     * @return 地址类型
     */
    public String getAddressType() {
        return mAddressType;
    }

    /**
     * 获取
     *
     * @return 城市名
     */
    public String getCityName() {
        return mCityName;
    }

    /**
     * 获取
     *
     * @return 纬度
     */
    public double getInputLat() {
        return mInputLat;
    }

    /**
     * 获取
     *
     * @return 经度
     */
    public double getInputLon() {
        return mInputLon;
    }

    /**
     * 获取
     *
     * @return 地图类型
     */
    public int getInputMap() {
        return mInputMap;
    }

    /**
     * 获取
     *
     * @return 备注信息
     */
    public String getMemo() {
        return mMemo;
    }

    /**
     * 获取
     *
     * @return 省名
     */
    public String getProvinceName() {
        return mProvinceName;
    }

    /**
     * 获取
     *
     * @return 地址
     */
    public String getRoad() {
        return mRoad;
    }

    /**
     * 设置
     *
     * @param addressType 地址类型
     */
    public void setAddressType(String addressType) {
        mAddressType = addressType;
    }

    /**
     * 设置
     *
     * @param cityName 城市名
     */
    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    /**
     * 设置
     *
     * @param inputLat 纬度
     */
    public void setInputLat(double inputLat) {
        mInputLat = inputLat;
    }

    /**
     * 设置
     *
     * @param inputLon 经度
     */
    public void setInputLon(double inputLon) {
        mInputLon = inputLon;
    }

    /**
     * 设置
     *
     * @param inputMap 地图类型
     */
    public void setInputMap(int inputMap) {
        mInputMap = inputMap;
    }

    /**
     * 设置
     *
     * @param memo 备注信息
     */
    public void setMemo(String memo) {
        mMemo = memo;
    }

    /**
     * 设置
     *
     * @param provinceName 省名
     */
    public void setProvinceName(String provinceName) {
        mProvinceName = provinceName;
    }

    /**
     * 设置
     *
     * @param road 地址
     */
    public void setRoad(String road) {
        mRoad = road;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order.
        return "AddLovedAddressRequest{" + "mAddressType='" + mAddressType + '\'' + ", " + "mRoad='" + mRoad + '\'' + ", " + "mMemo='" + mMemo + '\'' + ", " + "mCityName='" + mCityName + '\'' + ", " + "mInputLon=" + mInputLon + ", " + "mInputLat=" + mInputLat + ", " + "mInputMap=" + mInputMap + '}';
    }
}

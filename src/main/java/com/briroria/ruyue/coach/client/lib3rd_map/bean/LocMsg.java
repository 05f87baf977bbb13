/*
 * Plain holder for one location fix: address text, city, city code and province as strings, plus
 * latitude and longitude as doubles, filled through setters and read back through getters with no
 * checks or conversion.
 */
package com.briroria.ruyue.coach.client.lib3rd_map.bean;

public class LocMsg {

    /**
     * 详细地址
     */
    private String mAddrStr;
    /**
     * 城市
     */
    private String mCity;
    /**
     * 城市编码
     */
    private String mCityCode;
    /**
     * 省份
     */
    private String mProvince;
    /**
     * 纬度
     */
    private double mLatitude;
    /**
     * 经度
     */
    private double mLongitude;

    /**
     * Returns null until setAddrStr is called; the other string getters behave the same way.
     */
    public String getAddrStr() {
        return mAddrStr;
    }

    public String getCity() {
        return mCity;
    }

    public String getCityCode() {
        return mCityCode;
    }

    /**
     * Returns 0.0 until setLatitude is called, so an unset value looks the same as a real zero
     * latitude; the longitude getter behaves likewise.
     */
    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setAddrStr(String addrStr) {
        this.mAddrStr = addrStr;
    }

    public void setCity(String city) {
        this.mCity = city;
    }

    public void setCityCode(String cityCode) {
        this.mCityCode = cityCode;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }

    public void setProvince(String province) {
        this.mProvince = province;
    }
}

/*
 * City entry for an index-bar list, built on BaseIndexPinyinBean. getTarget hands back the city
 * name as the target string for that base class. Code, name and a hot-city flag are set by plain
 * setters, and serialVersionUID fixes the serialized form across builds.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.common;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.bean.BaseIndexPinyinBean;

/**
 * 城市信息
 */
public class CityInfo extends BaseIndexPinyinBean {

    private static final long serialVersionUID = -143822502255014517L;

    private String mCityCode;

    private String mCityName;

    /**
     * Starts false, and only setIsHotCity changes it.
     */
    private boolean mIsHotCity;//false

    public String getCityCode() {
        return mCityCode;
    }

    public String getCityName() {
        return mCityName;
    }

    public boolean getIsHotCity() {
        return mIsHotCity;
    }

    /**
     * Returns the name as is, so a city with no name set yields a null target.
     */
    @Override
    public String getTarget() {
        return mCityName;
    }

    public void setCityCode(String cityCode) {
        mCityCode = cityCode;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    public void setIsHotCity(boolean isHotCity) {
        mIsHotCity = isHotCity;
    }

    @Override
    public String toString() {
        return "CityInfo{" +
                "mCityCode='" + mCityCode + '\'' +
                ", mCityName='" + mCityName + '\'' +
                ", mIsHotCity=" + mIsHotCity +
                '}';
    }
}

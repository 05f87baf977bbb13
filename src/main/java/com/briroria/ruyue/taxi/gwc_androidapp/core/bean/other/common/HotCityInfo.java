/*
 * CityInfo variant that supplies its own suspension tag, reports that no pinyin conversion is
 * needed and returns a null target, while its parent returns the city name.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.common;

/**
 * 热门城市信息
 */
public class HotCityInfo extends CityInfo {

    private static final long serialVersionUID = -2165946330786677648L;

    private String mSuspensionTag;

    @Override
    public String getSuspensionTag() {
        return mSuspensionTag;
    }

    /**
     * Returns this, so the tag can be set in the same expression that creates the object.
     */
    public HotCityInfo setSuspensionTag(String suspensionTag) {
        mSuspensionTag = suspensionTag;
        return this;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override//这个方法，需要返回Null
    public String getTarget() {
        return null;
    }
}

/*
 * SelectCityPresenter.chooseCity posts this on the default EventBus just before the picker closes,
 * and subscribers read the chosen city through getCityInfo.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.common.CityInfo;

/**
 * Description: 选择城市事件, carrying the chosen city.
 */
public class SelectCityEvent extends BaseEntity {
    private final CityInfo cityInfo;

    public SelectCityEvent(CityInfo cityInfo) {
        this.cityInfo = cityInfo;
    }

    public CityInfo getCityInfo() {
        return cityInfo;
    }
}

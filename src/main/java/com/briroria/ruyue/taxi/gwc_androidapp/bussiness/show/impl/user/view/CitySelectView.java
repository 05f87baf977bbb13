/*
 * Declares list view calls for city selection: a hint text, plus the grouped city data to show
 * together as pinyin index entries, hot cities and all cities.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.bean.BaseIndexPinyinBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.common.CityInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.common.HotCityInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface CitySelectView extends BaseListView {
    void showCityHint(String hint);
    void showCityGroups(ArrayList<BaseIndexPinyinBean> cityName, ArrayList<HotCityInfo> hotCityInfos, ArrayList<CityInfo> cityInfos);
}

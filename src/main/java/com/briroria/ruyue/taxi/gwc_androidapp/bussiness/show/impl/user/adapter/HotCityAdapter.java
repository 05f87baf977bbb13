/*
 * Fills one row of the hot-city layout for each HotCityInfo in the given list, using only the city
 * name.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.common.HotCityInfo;

import java.util.ArrayList;

@SuppressWarnings("all")
public class HotCityAdapter  extends RyBaseAdapter<HotCityInfo, BaseViewHolder> {

    public HotCityAdapter(ArrayList<HotCityInfo> cityInfos) {
        super(R.layout.ry_item_hot_city, cityInfos);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCityInfo hotCityInfo) {
        helper.setText(R.id.ry_tv_hot_city_name, hotCityInfo.getCityName());
    }

}

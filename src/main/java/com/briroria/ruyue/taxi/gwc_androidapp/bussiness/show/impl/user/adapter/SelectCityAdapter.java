/*
 * Fills one row of the select-city layout for each CityInfo in the list, showing its city name.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.common.CityInfo;

import java.util.ArrayList;

@SuppressWarnings("all")
public class SelectCityAdapter  extends RyBaseAdapter<CityInfo, BaseViewHolder> {

    public SelectCityAdapter(ArrayList<CityInfo> cityInfos) {
        super(R.layout.ry_item_select_city, cityInfos);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityInfo cityInfo) {
        // Only the city name is bound; no other CityInfo field appears in the row.
        helper.setText(R.id.ry_tv_city_name, cityInfo.getCityName());
    }

}

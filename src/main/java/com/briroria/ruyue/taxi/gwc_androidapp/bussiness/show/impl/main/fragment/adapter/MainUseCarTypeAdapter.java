/*
 * Binds each service entry to a car-type row that shows its name, and marks the selected entry
 * with a line view beneath it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info.ServiceList;

import java.util.List;

public class MainUseCarTypeAdapter extends RyBaseAdapter<ServiceList, BaseViewHolder> {

    public MainUseCarTypeAdapter(List<ServiceList> data) {
        super(R.layout.ry_main_item_use_car_type, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServiceList serviceList) {
        // setGone(true) hides the line, so only entries whose isSelect() is true show it, and a
        // recycled holder hides it again when it is bound to an unselected entry.
        baseViewHolder.setGone(R.id.ry_view_line, !serviceList.isSelect());
        baseViewHolder.setText(R.id.ry_tv_car_type_name, serviceList.getName());
    }
}

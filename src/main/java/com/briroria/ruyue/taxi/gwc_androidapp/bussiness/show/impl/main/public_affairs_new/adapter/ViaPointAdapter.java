/*
 * Lists via points as rows of city name and display address, with a delete icon whose taps go to
 * the adapter's child-click listener.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.util.ArrayList;

/**
 * @Description: 途经点适配器
 */
public class ViaPointAdapter extends RyBaseAdapter<PositionInfo, BaseViewHolder> {

    public ViaPointAdapter(ArrayList<PositionInfo> data) {
        super(R.layout.ry_main_item_via_point, data);
        // Registering this id is what makes the delete icon raise child clicks; removing the point
        // is left to that listener.
        addChildClickViewIds(R.id.ry_iv_del);
    }

    @Override
    protected void convert(BaseViewHolder holder, PositionInfo positionInfo) {
        holder.setText(R.id.ry_tv_city, positionInfo.getCityName());
        holder.setText(R.id.ry_tv_address, positionInfo.getDisplayAddress());
    }
}

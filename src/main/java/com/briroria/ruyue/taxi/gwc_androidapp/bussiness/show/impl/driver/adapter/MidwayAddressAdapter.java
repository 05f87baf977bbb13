/*
 * Lists midway stops by showing each ViaPoint's end value as its address line. The binding matches
 * ViaPointAddressAdapter, but this class uses its own row layout.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import java.util.ArrayList;

public class MidwayAddressAdapter extends RyBaseAdapter<ViaPoint, BaseViewHolder> {

    public MidwayAddressAdapter(ArrayList<ViaPoint> data) {
        super(R.layout.ry_driver_item_midway_address, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ViaPoint item) {
        // The row's only text is the via point's end, so a null end leaves the line blank.
        holder.setText(R.id.ry_tv_midway_address, item.getEnd());
    }


}

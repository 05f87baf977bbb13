/*
 * Lists via points by showing each one's end value on the via_point_address row layout, binding
 * the same way as MidwayAddressAdapter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import java.util.ArrayList;

public class ViaPointAddressAdapter extends RyBaseAdapter<ViaPoint, BaseViewHolder> {

    public ViaPointAddressAdapter(ArrayList<ViaPoint> data) {
        super(R.layout.ry_driver_item_via_point_address, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ViaPoint item) {
        // Only the end field is displayed, so the point's other data stays off the row.
        holder.setText(R.id.ry_tv_via_point_address, item.getEnd());
    }


}

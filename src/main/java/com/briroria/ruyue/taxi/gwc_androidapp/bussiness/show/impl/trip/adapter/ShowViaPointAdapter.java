/*
 * Lists via points for display, like the driving list but with the ry_item_show_via_point row
 * layout, showing each point's end address.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import java.util.ArrayList;

public class ShowViaPointAdapter extends RyBaseAdapter<ViaPoint, BaseViewHolder> {
    public ShowViaPointAdapter(ArrayList<ViaPoint> data) {
        super(R.layout.ry_item_show_via_point, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViaPoint item) {
        // Only the end address is bound; the rest of the point's data is not shown.
        helper.setText(R.id.ry_tv_address, item.getEnd());
    }
}

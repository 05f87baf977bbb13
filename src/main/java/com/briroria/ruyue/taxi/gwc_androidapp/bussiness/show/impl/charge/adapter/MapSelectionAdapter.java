/*
 * Binds each PositionInfo in the list to one row of the map-selection item layout, showing its
 * address name and full address, and showing the selected marker only on entries flagged as
 * selected.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.util.ArrayList;

public class MapSelectionAdapter extends RyBaseAdapter<PositionInfo, BaseViewHolder> {

    public MapSelectionAdapter(ArrayList<PositionInfo> data) {
        super(R.layout.ry_charge_item_map_selection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionInfo item) {
        helper.setText(R.id.ry_tv_address_name, item.getAddressName());
        helper.setText(R.id.ry_tv_address_details, item.getAddress());
        // setGone with true hides the marker, so every unselected row shows no icon.
        helper.setGone(R.id.ry_iv_selected, !item.isSelected());
    }

}

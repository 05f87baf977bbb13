/*
 * Fills each row of an address-choice list from a position record with the place name, the
 * detailed address and a history marker icon.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.util.ArrayList;

public class ChooseAddressAdapter extends RyBaseAdapter<PositionInfo, BaseViewHolder> {

    public ChooseAddressAdapter(ArrayList<PositionInfo> datas) {
        super(R.layout.ry_item_choose_address, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionInfo item) {
        // setGone hides the view when passed true, so the history icon is shown only for records
        // flagged as history.
        helper.setGone(R.id.ry_iv_historical, !item.getIsHistory());
        helper.setText(R.id.ry_tv_address_name, item.getAddressName());
        helper.setText(R.id.ry_tv_address_details, item.getAddress());
    }
}

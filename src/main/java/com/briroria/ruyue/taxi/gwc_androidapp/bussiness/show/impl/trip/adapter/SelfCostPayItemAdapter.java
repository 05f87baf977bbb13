/*
 * Lists payment item labels as plain text rows, writing each string unchanged into the
 * ry_tv_rent_days_size field of the ry_trip_item_pay_item layout.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;

import java.util.ArrayList;

public class SelfCostPayItemAdapter extends RyBaseAdapter<String, BaseViewHolder> {
    public SelfCostPayItemAdapter(ArrayList<String> data) {
        super(R.layout.ry_trip_item_pay_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.ry_tv_rent_days_size, item);
    }
}

/*
 * Lists extra order fees, one row per fee in the cost-details layout, with the fee type's text on
 * the left and the amount on the right.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.OrderOtherFees;

import java.util.ArrayList;

public class OtherFreeAdapter extends RyBaseAdapter<OrderOtherFees, BaseViewHolder> {
    public OtherFreeAdapter(ArrayList<OrderOtherFees> data) {
        super(R.layout.ry_item_cost_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderOtherFees item) {
        helper.setText(R.id.ry_tv_cost_name, item.getTypeStr());
        // The amount is the fee's string form followed by the yuan sign, so a fee of 8 shows as
        // "8元".
        helper.setText(R.id.ry_tv_value, item.getFee() + "元");
    }
}

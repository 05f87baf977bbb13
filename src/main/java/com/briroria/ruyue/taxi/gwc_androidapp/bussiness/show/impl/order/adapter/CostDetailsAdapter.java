/*
 * Lists cost items, one row per dictionary entry, with the entry's display name beside its display
 * value.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.DicDetailInfo;

import java.util.ArrayList;

public class CostDetailsAdapter extends RyBaseAdapter<DicDetailInfo, BaseViewHolder>  {

    public CostDetailsAdapter(ArrayList<DicDetailInfo> datas) {
        super(R.layout.ry_item_cost_details, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DicDetailInfo dicDetailInfo) {
        // Both texts come as they are from the entry, so any formatting or units must already be
        // in the display strings.
        helper.setText(R.id.ry_tv_cost_name, dicDetailInfo.getShowName());
        helper.setText(R.id.ry_tv_value, dicDetailInfo.getShowValue());
    }
}

/*
 * List adapter showing one QueryOrderRemarkResponse per row in the use-car-reason item layout,
 * where each row displays only the remark text.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.response.QueryOrderRemarkResponse;

import java.util.ArrayList;

public class UseCarReasonAdapter extends RyBaseAdapter<QueryOrderRemarkResponse, BaseViewHolder> {

    public UseCarReasonAdapter(ArrayList<QueryOrderRemarkResponse> data) {
        super(R.layout.ry_main_item_use_car_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryOrderRemarkResponse item) {
        // Only the remark string is bound; other fields of the response are not shown.
        helper.setText(R.id.ry_tv_reason, item.getRemark());
    }
}

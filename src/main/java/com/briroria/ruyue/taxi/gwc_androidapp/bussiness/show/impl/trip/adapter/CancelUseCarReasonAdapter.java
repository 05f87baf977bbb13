/*
 * Shows the dictionary entries passed in as a list of reasons for cancelling car use, one row per
 * entry in the ry_item_cancel_use_car_reason layout.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetDictionaryResponse;

import java.util.ArrayList;

public class CancelUseCarReasonAdapter extends RyBaseAdapter<GetDictionaryResponse, BaseViewHolder> {

    public CancelUseCarReasonAdapter(ArrayList<GetDictionaryResponse> data) {
        super(R.layout.ry_item_cancel_use_car_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDictionaryResponse item) {
        // Only the entry's display value is bound to the row; any other fields of the entry never
        // reach the view.
        helper.setText(R.id.ry_tv_reason, item.getDisplayValue());
    }
}

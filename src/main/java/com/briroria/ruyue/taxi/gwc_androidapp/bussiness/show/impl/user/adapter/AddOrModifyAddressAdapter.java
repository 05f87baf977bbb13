/*
 * Shows each AddLovedAddressRequest from the supplied list as one row of the add-or-modify address
 * layout, with its memo as the row's name and its road as the detail line.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.AddLovedAddressRequest;

import java.util.ArrayList;

@SuppressWarnings("all")
public class AddOrModifyAddressAdapter  extends RyBaseAdapter<AddLovedAddressRequest, BaseViewHolder> {

    /**
     * The row layout and the caller's list go straight to RyBaseAdapter, and convert later fills
     * one row per list entry.
     */
    public AddOrModifyAddressAdapter(ArrayList<AddLovedAddressRequest> commonAddresses) {
        super(R.layout.ry_item_add_or_modify_address, commonAddresses);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddLovedAddressRequest addLovedAddressRequest) {
        helper.setText(R.id.ry_tv_address_name, addLovedAddressRequest.getMemo());
        helper.setText(R.id.ry_tv_address_details, addLovedAddressRequest.getRoad());
    }

}

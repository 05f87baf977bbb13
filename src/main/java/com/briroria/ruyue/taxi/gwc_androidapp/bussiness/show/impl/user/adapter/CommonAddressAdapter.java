/*
 * Shows saved addresses as rows that can be swiped to reveal a delete view, built on
 * RyRecyclerSwipeAdapter. Each convert call sets the row's swipe layout to LayDown mode, binds the
 * row through itemManager, then fills the memo and road. Taps on the delete view come back as
 * child clicks. The swipeLayout field is overwritten on every bind, so it refers to whichever row
 * was bound last.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.swipe.adapter.RyRecyclerSwipeAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.swipe.adapter.RySwipeLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.GetLovedAddressResponse;

import java.util.ArrayList;

@SuppressWarnings("all")
public class CommonAddressAdapter  extends RyRecyclerSwipeAdapter<GetLovedAddressResponse, BaseViewHolder> {

    private RySwipeLayout swipeLayout;

    public CommonAddressAdapter(ArrayList<GetLovedAddressResponse> commonAddresses) {
        super(R.layout.ry_item_common_address, commonAddresses);

        // Registering the delete view's id routes its taps to the adapter's child-click listener
        // rather than to a plain row click.
        addChildClickViewIds(R.id.ry_tv_address_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetLovedAddressResponse getLovedAddressResponse) {
        swipeLayout = (RySwipeLayout) helper.getView(R.id.ry_swipe);
        swipeLayout.setShowMode(RySwipeLayout.ShowMode.LayDown);

        // Runs on every bind with the row's current adapter position, because recycled views are
        // reused for different entries.
        itemManager.bindView(helper.itemView, helper.getAdapterPosition());

        helper.setText(R.id.ry_tv_address_name, getLovedAddressResponse.getMemo());
        helper.setText(R.id.ry_tv_address_details, getLovedAddressResponse.getRoad());
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Must be the same id that convert looks up as the swipe view in the row layout.
        return R.id.ry_swipe;
    }

    /**
     * Returns the swipe layout from the most recent convert call, or null if no row has been bound
     * yet.
     */
    public RySwipeLayout getSwipeLayout() {
        return swipeLayout;
    }

}

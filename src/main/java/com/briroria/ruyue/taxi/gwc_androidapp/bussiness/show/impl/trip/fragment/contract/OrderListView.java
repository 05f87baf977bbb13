/*
 * Declares an order list view that can remove an item, scroll to a position, load more, refresh,
 * and react when a tab is selected.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface OrderListView extends BaseDialogView {
    void removeItem(int postion);
    void scrollToPosition(int position);
    void loadMore();
    void refresh();
    void onTabSelected(int position);
}

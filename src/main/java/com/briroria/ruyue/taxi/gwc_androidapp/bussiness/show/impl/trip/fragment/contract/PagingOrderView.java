/*
 * Declares a paged order list view: each page of orders is appended to the list, and there are
 * states for no more pages and for a load error.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface PagingOrderView extends BaseListView {
    void appendOrders(ArrayList<GetOrderResponse> data);
    void showNoMore();
    void hideNoMore();
    void showError();
}

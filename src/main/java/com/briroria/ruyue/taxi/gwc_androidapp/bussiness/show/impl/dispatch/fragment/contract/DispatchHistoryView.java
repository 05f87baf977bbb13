/*
 * Holds the callbacks a dispatch history list gets from its presenter: the whole list so far, an
 * error state, and a signal that there are no more pages.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import java.util.ArrayList;

public interface DispatchHistoryView extends BaseFragmentView {

    void showOrders(ArrayList<GetOrderResponse> orders);

    void showError();

    void showNoMore();

}

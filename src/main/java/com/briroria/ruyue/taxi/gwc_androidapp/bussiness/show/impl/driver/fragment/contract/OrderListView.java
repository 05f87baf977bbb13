/*
 * Fragment view that DriverHomePresenter drives: it gets the loaded order list, the order count as
 * text, a load-failure signal, and a notice after a pushed order message.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import java.util.ArrayList;

public interface OrderListView extends BaseFragmentView {

    void showOrderCount(String count);

    void onOrderUpdated();

    void showOrders(ArrayList<GetOrderResponse> responses);

    void showLoadFailed();
}

/*
 * Lists what a presenter calls on a paged order list: show all orders so far, show an error, mark
 * the end of the pages, or mark the end of a refresh.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import java.util.ArrayList;

/**
 * 订单列表
 */
public interface DispatchListView extends BaseFragmentView {

    void showOrders(ArrayList<GetOrderResponse> orders);

    void showError();

    void showNoMore();

    void showRefreshEnd();

}

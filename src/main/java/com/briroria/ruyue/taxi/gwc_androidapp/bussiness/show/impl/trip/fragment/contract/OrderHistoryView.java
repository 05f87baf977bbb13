/*
 * Declares the order history list view: it shows a list of orders, an empty state, and a summary
 * line with the date range, total amount and order count.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface OrderHistoryView extends BaseListView {
    void showOrders(ArrayList<GetOrderResponse> data);
    void showEmpty();
    void hideEmpty();
    /**
     * orderSize is the number of orders, given as a number next to the text hints.
     */
    void showOrderSummary(String validDateHint, String totalAmount, String orderNumHint, int orderSize);
}

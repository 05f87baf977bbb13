/*
 * Fragment contract for an order list with three outcomes a presenter can report, so the view can
 * switch between rows, an empty state and an end-of-list state.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

import java.util.ArrayList;

public interface OrderListView extends PickerFragmentView {

    /**显示订单列表*/
    void showOrders(ArrayList<GetOrderResponse> orderResponses);

    /**无订单数据*/
    void showNoOrders();

    /**已经加载全部订单*/
    void showOrdersLoaded();

}

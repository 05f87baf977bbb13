/*
 * Display calls the passenger presenter makes on its view: the service types and current orders,
 * the empty-order state, and the chosen start and end addresses as text.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.passenger.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info.ServiceList;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import java.util.ArrayList;

/**
 * What the passenger tab shows. PassengerView implements it.
 */
public interface IPassengerView extends BaseFragmentView {

    void showOrderList(ArrayList<GetOrderResponse> orderList);

    void showServiceList(ArrayList<ServiceList> serviceList);

    /**
     * Called in place of showOrderList when the order request fails or returns no orders.
     */
    void showEmptyOrderList();

    void showEndAddress(String address);

    void showStartAddress(String address);
}

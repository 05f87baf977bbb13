/*
 * Declares the passenger tab's start and end address taps, service-type choice, order refresh and
 * order taps, on top of BaseActivityView's contract.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.passenger.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

/**
 * User actions on the passenger tab. PassengerPresenter implements it.
 */
public interface IPassengerPresenter extends BaseActivityView {

    void onStartAddressClick();

    void onEndAddressClick();

    void onServiceTypeSelected(int position);

    void refreshOrders();

    void onOrderClick(int position);
}

/*
 * Pick-up screen actions implemented by PickUpCarContentPresenter: open order details, fetch a
 * smart-key QR code, call the passenger.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface PickUpCarView extends BaseActivityView {

    void navigateToOrder();

    void requestSmartKeyQrCode();

    void callPassenger();

}

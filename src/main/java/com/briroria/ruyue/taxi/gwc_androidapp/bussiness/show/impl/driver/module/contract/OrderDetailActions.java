package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

/**
 * Order detail actions: open the trip (cost) detail page, and show the order QR code.
 */
public interface OrderDetailActions extends BaseDialogView {

    void openTripDetail();

    void openNavigation();

}

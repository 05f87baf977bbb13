package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

/**
 * Navigation to the map, a call, or the home page.
 */
public interface TripNavigator extends BaseDialogView {
    void openMap();

    void openCall();

    void openHome();
}

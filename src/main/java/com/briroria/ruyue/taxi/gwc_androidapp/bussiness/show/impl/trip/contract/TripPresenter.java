package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface TripPresenter extends BaseActivityView {

    /**
     * Fetches the order; loadDriver fetches driver information separately.
     */
    void loadOrder();

    void loadDriver();
}

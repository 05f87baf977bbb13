package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface TripActionView extends BaseDialogView {
    /**
     * orderResult is the order's raw result code.
     */
    void showActionState(int orderResult);

    void hideActions();
}

package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

/**
 * Actions the waiting-order screen hands to its presenter.
 */
public interface TripStateView extends PickerPageView {
    void callDriver();

    void showRemarkDetail();

    void cancelOrder();

    void showQrCode();

    void remainderOrder();

    void showAuditLog();
}

package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.AuditLogView2;

/**
 * Navigation callbacks raised from the trip map screen.
 */
public interface TripMapNavigator extends AuditLogView2 {
    void openChat();

    void callDriver();

    void openPayment();

    void back();

    void openTripRecord();

    void openCancelPage();

    void onMapLoaded();

    void openOrderDetail();
}

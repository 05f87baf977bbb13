package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.AuditLogView2;

/**
 * One method per trip state; the view switches to that state's layout.
 */
public interface TripStateView extends AuditLogView2 {
    void showIdle();

    void showPickup();

    void showArrived();

    void showStarted();

    void showFinished();

    void showCancelled();
}

/*
 * Taps and map events a trip map page forwards to its presenter, from calling and messaging to map
 * loading and audit.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

public interface TripMapNavigator extends PickerPageView {
    void onCallClick();

    void onCostDetailsClick();

    void onMapModeClick();

    void onRemarkClick();

    void onMessageClick();

    void onVoiceToggle();

    void onMapLoaded();

    void onAuditClick();
}

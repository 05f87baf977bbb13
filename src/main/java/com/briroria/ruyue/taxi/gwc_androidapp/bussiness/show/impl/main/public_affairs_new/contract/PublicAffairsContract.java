package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

/**
 * Use-car time screen actions: round trip, start, end and round-trip time pickers, confirm.
 */
public interface PublicAffairsContract extends BaseActivityView {
    void setRoundTrip(boolean isRoundTrip);

    void showStartTimePicker();

    void onSelectEndTime();

    void onSelectRoundTripTime();

    void onConfirm();
}

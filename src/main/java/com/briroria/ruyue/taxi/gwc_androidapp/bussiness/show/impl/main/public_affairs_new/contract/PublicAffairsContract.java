package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

/**
 * Public affairs screen with use car, trips, audit and dispatch actions.
 */
public interface PublicAffairsContract extends BaseActivityView {
    void setUseCarEnabled(boolean enabled);

    void onUseCarClick();

    void onTripsClick();

    void onAuditClick();

    void onDispatchClick();
}

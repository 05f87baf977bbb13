package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface TripPresenter extends BaseActivityView {

    /**
     * Opens the remark detail; showQrCode shows the order QR code.
     */
    void showRemarkDetail();

    void showQrCode();
}

package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

/**
 * Actions the finished-trip page hands to its presenter: close or cancel, remark detail, QR code.
 */
public interface TripNavigator extends BaseDialogView {
    void cancelOrder();

    void showRemarkDetail();

    void showQrCode();
}

package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

/**
 * Presenter contract of the main screen (MainView), implemented by HomePresenter.
 */
public interface HomeContract extends BaseActivityView {
    void openMessages();

    void openBindingAccount();

    /**
     * The title bar's left icon: opens the start drawer on the home page, else goes back.
     */
    void onBackClick();

    /**
     * Passenger mode (1).
     */
    void selectDefaultMode();

    /**
     * Driver mode (4).
     */
    void selectAlternateMode();

    void openScan();

    /**
     * The title bar's right icon: shows the "more" popup.
     */
    void showTabs();

    void showDialog();

    void onLocationPermissionDenied();

    void onLocationPermissionGranted();
}

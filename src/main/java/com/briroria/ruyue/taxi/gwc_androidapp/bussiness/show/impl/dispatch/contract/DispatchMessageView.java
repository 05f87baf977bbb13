package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

/**
 * Adds driver-name and message display to the PickerPageView callbacks.
 */
public interface DispatchMessageView extends PickerPageView{
    void showDriverName(String driverName);
    void showMessage(String sMessage);
}

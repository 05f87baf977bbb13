/*
 * Picker-page view contract that adds a single call for showing an integer status.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

public interface StatusView extends PickerPageView {
    void showStatus(int status);
}

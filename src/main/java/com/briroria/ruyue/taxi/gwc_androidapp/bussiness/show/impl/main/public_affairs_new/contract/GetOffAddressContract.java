package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

/**
 * Get-off address screen that opens an address picker.
 */
public interface GetOffAddressContract extends PickerPageView {
    void showAddressPicker();
}

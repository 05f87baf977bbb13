package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

/**
 * Route confirmation screen action: refresh the map.
 */
public interface GetOffAddressContract extends PickerPageView {
    void onMapLoaded();
}

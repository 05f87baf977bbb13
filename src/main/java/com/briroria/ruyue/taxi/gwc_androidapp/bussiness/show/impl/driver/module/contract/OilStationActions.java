package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

/**
 * User actions on the oil station page: submit the oil order, pick an address and navigate to a
 * tapped station.
 */
public interface OilStationActions extends PickerPageView {

    void onSubmit();

    void openAddressPicker();

    void navigateToStation(int position);

}

/*
 * Fragment contract through which ChooseOilCarPresenter displays the plate number picked in a
 * ChooseCarEvent.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

public interface PlateNoView extends PickerFragmentView {

    void showPlateNo(String plateNo);

}

/*
 * Actions of the oil car chooser page, implemented by ChooseOilCarPresenter as confirmSelection
 * and openDelayedReturnPage.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

public interface OilCarChooserView extends PickerPageView {

    void confirmSelection();

    void openDelayedReturnPage();

}

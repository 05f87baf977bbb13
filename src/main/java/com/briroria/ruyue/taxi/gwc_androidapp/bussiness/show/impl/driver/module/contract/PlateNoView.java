package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.common.base.ui.mvp.contract.BaseLoadView;

/**
 * Shows the plate number picked through a car selection event.
 */
public interface PlateNoView extends BaseLoadView {

    void showPlateNo(String plateNo);

}

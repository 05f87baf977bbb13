package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

/**
 * The two car handover actions: pick up and return.
 */
public interface PickUpCarActions extends BaseActivityView {

    void pickUpCar();

    void returnCar();

}

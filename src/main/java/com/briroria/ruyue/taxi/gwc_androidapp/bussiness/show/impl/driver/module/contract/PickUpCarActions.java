package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

/**
 * The pick-up page actions: pick up the car (start duty) and close the page.
 */
public interface PickUpCarActions extends BaseActivityView {

    void pickUpCar();

    void close();

}

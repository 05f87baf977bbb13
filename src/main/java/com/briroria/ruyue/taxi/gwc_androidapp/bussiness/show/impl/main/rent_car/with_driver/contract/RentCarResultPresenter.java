/*
 * Presenter contract for the result screen, with one action that leaves for home.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface RentCarResultPresenter extends BaseActivityView {

    void goHome();
}

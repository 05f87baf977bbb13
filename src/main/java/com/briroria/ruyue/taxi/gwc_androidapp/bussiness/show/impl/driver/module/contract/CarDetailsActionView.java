/*
 * Single user action of the car details page, implemented by CarDetailsPresenter to phone the
 * driver.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface CarDetailsActionView extends BaseActivityView {

    void callDriver();

}

/*
 * Display contract for the result screen; showResult receives the order response carried in the
 * launching intent.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.NewRentCarOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

public interface RentCarResultContractView extends BaseFragmentView {

    void showResult(NewRentCarOrderResponse response);
}

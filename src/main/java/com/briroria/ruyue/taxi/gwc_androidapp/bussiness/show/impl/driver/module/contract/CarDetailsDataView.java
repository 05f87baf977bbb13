/*
 * Display side of the car details page; CarDetailsPresenter calls showCarDetails from
 * onViewCreated when the launch intent carries a vehicle.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetRelevantVehcResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

public interface CarDetailsDataView extends BaseFragmentView {

    void showCarDetails(GetRelevantVehcResponse relevantVehicle);

}

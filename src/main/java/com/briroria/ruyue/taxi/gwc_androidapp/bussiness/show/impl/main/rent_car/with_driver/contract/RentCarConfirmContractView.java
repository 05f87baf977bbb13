/*
 * Display contract for the confirmation screen; showConfirm receives the chosen car and the order
 * request read from the launching intent.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.NewOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

public interface RentCarConfirmContractView extends BaseFragmentView {

    void showConfirm(CarInfo car, NewOrderNewRequest orderRequest);
}

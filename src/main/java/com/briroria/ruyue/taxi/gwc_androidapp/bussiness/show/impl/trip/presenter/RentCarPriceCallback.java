/*
 * Opens the rent-car charging-standard screen with the fixed price info that
 * CostDetailsPresenterImpl requested for the order's billing rule.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.presenter.RentCarChargingStandardPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.OrderRouteView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

class RentCarPriceCallback extends BaseMvpPresenter<OrderRouteView>.ViewProtocolCallback<BaseJsonResponse<CarInfo>> {

    final CostDetailsPresenterImpl presenter;

    RentCarPriceCallback(CostDetailsPresenterImpl presenter) {
        // Binds this inner callback to the presenter as its enclosing instance before the field is
        // set.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<CarInfo> response) {
        // The response's data is passed straight to newIntent, and the presenter's context starts
        // the screen.
        presenter.getContext().startActivity(RentCarChargingStandardPresenter.newIntent(presenter.getContext(), response.getData()));
    }
}

package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter;

import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetOilStationsResponse;

import java.util.ArrayList;

/**
 * 请求加油站回调
 */
class StationsCallback extends BaseMvpPresenter<BaseFragmentView>.ViewProtocolCallback<BaseJsonResponse<ArrayList<GetOilStationsResponse>>> {
    final OilStationPresenter presenter;

    StationsCallback(OilStationPresenter presenter) {
        // presenter.super() binds this inner ViewProtocolCallback to the given presenter instance;
        // Java requires this to extend an inner class from outside its enclosing type.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<ArrayList<GetOilStationsResponse>> response) {
        // Replaced wholesale on each load, so positions passed to navigateToStation match the rows
        // just shown.
        presenter.stations = response.getData();
        presenter.getView().showOilStations(response.getData());
    }
}

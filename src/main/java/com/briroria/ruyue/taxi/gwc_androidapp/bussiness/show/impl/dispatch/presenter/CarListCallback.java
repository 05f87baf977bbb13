/*
 * Handles the result of ChooseCarPresenter's no-order car query. A non-empty list is appended to
 * the presenter's carList, then the whole list is shown and progress hidden. An empty or missing
 * list shows the empty view instead.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info.CarSearchServiceInfo;

import java.util.ArrayList;

class CarListCallback extends BaseMvpPresenter<BaseFragmentView>.ViewProtocolCallback<BaseJsonResponse<ArrayList<CarSearchServiceInfo>>> {
    final ChooseCarPresenter presenter;

    CarListCallback(ChooseCarPresenter chooseCarPresenter) {
        // This is a qualified superclass constructor call: ViewProtocolCallback is an inner class,
        // so the given presenter becomes its enclosing instance.
        chooseCarPresenter.super();
        this.presenter = chooseCarPresenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<ArrayList<CarSearchServiceInfo>> obj) {
        if (!NullPointUtils.isEmpty(obj.getData())) {
            this.presenter.carList.addAll(obj.getData());
            this.presenter.getView().showCarList(this.presenter.carList);
            this.presenter.getView().hideProgress();
        } else {
            this.presenter.getView().showEmptyView();
        }
    }
}

/*
 * Receives the via-point reply for OrderDetailsPresenter and passes the via points to that
 * presenter's view.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OrderDetailView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetOrderDestinationResponse;

/**
 * 途径点请求回调
 */
class ViaPointsCallback extends BaseMvpPresenter<OrderDetailView>.ViewProtocolCallback<BaseJsonResponse<GetOrderDestinationResponse>> {
    /**
     * Kept so that onSuccess can reach the view; it is the same instance that presenter.super()
     * binds.
     */
    final OrderDetailsPresenter presenter;

    ViaPointsCallback(OrderDetailsPresenter presenter) {
        // presenter.super() binds this inner ViewProtocolCallback to the given presenter instance, as
        // Java requires when extending an inner class from outside.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<GetOrderDestinationResponse> response) {
        // A reply without data returns early, leaving the details already shown from the intent
        // unchanged.
        if (NullPointUtils.isEmpty(response.getData())){
            return;
        }
        presenter.getView().showViaPoints(response.getData().getViaPoints());
    }
}

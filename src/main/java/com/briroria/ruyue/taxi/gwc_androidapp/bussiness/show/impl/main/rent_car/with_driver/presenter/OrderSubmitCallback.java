/*
 * Handles the reply to a rental order submission. On success it posts a RentCarSuccessEvent on the
 * default EventBus and opens the result screen with the returned order data. Only onSuccess is
 * overridden, so failures follow the inherited callback behavior.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.presenter;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.event.RentCarSuccessEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.NewRentCarOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * ViewProtocolCallback is an inner class of BaseMvpPresenter, so each instance needs an enclosing
 * presenter instance.
 */
class OrderSubmitCallback extends BaseMvpPresenter<BaseFragmentView>.ViewProtocolCallback<BaseJsonResponse<NewRentCarOrderResponse>> {
    private final RentCarConfirmPresenterImpl presenter;

    OrderSubmitCallback(RentCarConfirmPresenterImpl presenter) {
        // This qualified super call binds the inner-class parent to the given presenter as its
        // enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<NewRentCarOrderResponse> response) {
        EventBus.getDefault().post(new RentCarSuccessEvent());
        presenter.getContext().startActivity(RentCarResultPresenterImpl.newIntent(presenter.getContext(), response.getData()));
    }
}

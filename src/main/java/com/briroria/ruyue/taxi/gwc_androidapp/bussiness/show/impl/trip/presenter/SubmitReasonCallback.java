package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.CancelReasonView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

/**
 * Handles the submit response: shows the server's remark text, then closes the page.
 */
class SubmitReasonCallback extends BaseMvpPresenter<CancelReasonView>.ViewProtocolCallback<BaseJsonResponse> {
    final CancelReasonPresenterImpl presenter;

    SubmitReasonCallback(CancelReasonPresenterImpl presenter) {
        // Qualified super call binds this inner ViewProtocolCallback to the given presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse response) {
        presenter.getView().showMessage(response.getRemark());
        presenter.finishPage();
    }
}

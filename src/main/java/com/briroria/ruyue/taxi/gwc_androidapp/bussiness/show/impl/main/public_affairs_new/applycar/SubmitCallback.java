/*
 * Receives the result of the order sent by ApplyCarPresenter.submitOrder and, on success, shows
 * the success hint through that presenter's view.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

class SubmitCallback extends BaseMvpPresenter<BaseFragmentView>.ViewProtocolCallback<BaseJsonResponse<BaseJsonResponse>> {

    /**
     * Kept so the callback can reach the presenter's view and activity when the response arrives.
     */
    final ApplyCarPresenter presenter;

    SubmitCallback(ApplyCarPresenter presenter) {
        // ViewProtocolCallback is an inner class, so the presenter must be bound as its enclosing
        // instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<BaseJsonResponse> fileIDsBaseJsonResponse) {
        // Only the success hint is shown; the response body is not read.
        presenter.getView().showAlert(presenter.getActivity().getString(R.string.ry_dialog_tv_success_hint));
    }
}

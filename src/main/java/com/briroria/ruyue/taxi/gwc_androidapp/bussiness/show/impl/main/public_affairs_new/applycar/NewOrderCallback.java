/*
 * Shows a success alert through the owning UseSocialCarPresenter's view when a new-order request
 * succeeds, using that presenter's activity to read the hint text.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.NewOrderResponse;

class NewOrderCallback extends BaseMvpPresenter<BaseFragmentView>.ViewProtocolCallback<BaseJsonResponse<NewOrderResponse>> {
    final UseSocialCarPresenter presenter;

    NewOrderCallback(UseSocialCarPresenter presenter) {
        // ViewProtocolCallback is an inner class of BaseMvpPresenter, so the qualified
        // presenter.super() call binds this callback to that presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<NewOrderResponse> baseJsonResponse) {
        presenter.getView().showAlert(presenter.getActivity().getString(R.string.ry_dialog_tv_success_hint));
    }
}

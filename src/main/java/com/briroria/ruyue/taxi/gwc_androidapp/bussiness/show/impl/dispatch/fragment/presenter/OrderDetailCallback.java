package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.presenter;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.mvp.presenter.OrderDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

/**
 * Opens the order detail page once the order has been loaded.
 */
class OrderDetailCallback extends BaseMvpPresenter<BaseFragmentView>.ViewProtocolCallback<BaseJsonResponse<GetOrderNewResponse>> {

    /**
     * Used to get the context from which the detail activity is started.
     */
    final DispatchHistoryPresenter presenter;

    OrderDetailCallback(DispatchHistoryPresenter presenter) {
        // ViewProtocolCallback is an inner class of BaseMvpPresenter. This qualified super call binds
        // it to the given presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<GetOrderNewResponse> response) {
        // Nothing opens when the response data is empty. Otherwise the detail page opens with the
        // "TYPE_DISPATCHED" type.
        if (!NullPointUtils.isEmpty(response.getData())) {
            presenter.getContext().startActivity(OrderDetailPresenter.createIntent(presenter.getContext(), "TYPE_DISPATCHED", response.getData()));
        }
    }
}

package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.presenter;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter.ManualDispatchPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter.OrderDetailsPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

/**
 * Opens the order detail page once the order has been loaded. For the not-dispatched list it
 * opens manual dispatch instead when dispatch was asked for.
 */
class OrderDetailCallback extends BaseMvpPresenter<BaseFragmentView>.ViewProtocolCallback<BaseJsonResponse<GetOrderNewResponse>> {

    /**
     * Used to get the context from which the detail activity is started.
     */
    final BaseMvpPresenter<BaseFragmentView> presenter;
    final boolean dispatch;
    /**
     * The detail page type: "TYPE_DISPATCHED" from the dispatched list, "TYPE_NO_DISPATCH" from the
     * not-dispatched list.
     */
    final String type;

    OrderDetailCallback(DispatchHistoryPresenter presenter) {
        // ViewProtocolCallback is an inner class of BaseMvpPresenter. This qualified super call binds
        // it to the given presenter instance.
        presenter.super();
        this.presenter = presenter;
        this.dispatch = false;
        this.type = "TYPE_DISPATCHED";
    }

    OrderDetailCallback(DispatchOrderPresenter presenter, boolean dispatch) {
        // Qualified super call. ViewProtocolCallback is an inner class, so the presenter becomes its
        // enclosing instance.
        presenter.super();
        this.presenter = presenter;
        this.dispatch = dispatch;
        this.type = "TYPE_NO_DISPATCH";
    }

    @Override
    public void onSuccess(BaseJsonResponse<GetOrderNewResponse> response) {
        // Nothing opens when the response data is empty.
        if (!NullPointUtils.isEmpty(response.getData())) {
            // Orders whose use-matter value is 5 open the detail screen even when dispatch was
            // asked for.
            if (dispatch && response.getData().getOrderInfo().getOrderUseMatter() != 5) {
                presenter.getActivity().startActivity(ManualDispatchPresenter.createIntent(presenter.getActivity(), response.getData()));
            } else {
                presenter.getActivity().startActivity(OrderDetailsPresenter.createIntent(presenter.getActivity(), type, response.getData()));
            }
        }
    }
}

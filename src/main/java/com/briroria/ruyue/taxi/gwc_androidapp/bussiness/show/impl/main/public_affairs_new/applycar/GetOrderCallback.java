/*
 * Handles the order lookup started by queryOrderDetail. When the reply carries data, type 1 opens
 * the audit detail screen with the unaudited key, and any other type, which the presenter passes
 * as 2, opens the dispatch detail screen. An empty reply opens nothing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.presenter.AuditOrderDetailsPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter.OrderDetailsPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.MapPositionContract;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

class GetOrderCallback extends BaseMvpPresenter<MapPositionContract>.ViewProtocolCallback<BaseJsonResponse<GetOrderNewResponse>>{
    final PublicAffairsPresenter presenter;
    /**
     * 1 for an unaudited order and 2 for a dispatched manual order, as chosen by the presenter's
     * click handlers.
     */
    final int type;

    GetOrderCallback(PublicAffairsPresenter presenter, int type) {
        // Supplies the presenter as the enclosing instance that the inner ViewProtocolCallback
        // class requires.
        presenter.super();
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuccess(BaseJsonResponse<GetOrderNewResponse> result) {
        if (!NullPointUtils.isEmpty(result.getData())) {
            // 1 进入审核详情，否则进入调度详情
            if (type == 1) {
                presenter.getActivity().startActivity(AuditOrderDetailsPresenterImpl.createIntent(presenter.getActivity(), "KEY_TYPE_UNAUDITED", result.getData()));
            } else {
                presenter.getActivity().startActivity(OrderDetailsPresenter.createIntent(presenter.getActivity(), "TYPE_NO_DISPATCH", result.getData()));
            }
        }
    }
}

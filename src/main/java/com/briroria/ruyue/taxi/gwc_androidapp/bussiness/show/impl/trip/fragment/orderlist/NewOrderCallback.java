/*
 * Handles the full order fetched when a history row is tapped, and opens a screen only for status
 * 6. Result 8 goes to NewOrderActivity, and any other result goes to CancelledOrderPresenter; both
 * get the whole response.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.orderlist;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract.PagingOrderView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.CancelledOrderPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.NewOrderActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

class NewOrderCallback extends BaseMvpPresenter<PagingOrderView>.ViewProtocolCallback<BaseJsonResponse<GetOrderNewResponse>> {
    final OrderHistoryPresenter presenter;

    NewOrderCallback(OrderHistoryPresenter presenter) {
        // As an inner-class callback, it is bound to the history presenter through
        // presenter.super().
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<GetOrderNewResponse> response) {

        GetOrderNewResponse orderResponse = response.getData();

        GetOrderResponse orderInfo = orderResponse.getOrderInfo();
        // Missing order info stops here with a toast, before any status is read.
        if (NullPointUtils.isEmpty(orderInfo)) {
            ToastUtils.toast("订单信息错误");
            return;
        }
        int orderStatus = orderInfo.getOrderStatus();
        int orderResult = orderInfo.getOrderResult();
        // Any status other than 6 does nothing, e.g. status 4 leaves the user on the list.
        if (orderStatus == 6) {
            if (orderResult == 8) {
                presenter.getActivity().startActivity(NewOrderActivity.newIntent(presenter.getActivity(), orderResponse));
            } else {
                presenter.getActivity().startActivity(CancelledOrderPresenter.createIntent(presenter.getActivity(), orderResponse));
            }
        }
    }
}

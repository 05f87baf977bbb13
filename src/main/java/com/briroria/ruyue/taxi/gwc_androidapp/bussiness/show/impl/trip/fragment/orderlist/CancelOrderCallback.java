/*
 * Handles the reply to a cancel-order request sent by CurrentOrderPresenter. On success it reloads
 * that presenter's current-order list and then shows a localized confirmation toast.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.orderlist;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract.OrderHistoryView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

class CancelOrderCallback extends BaseMvpPresenter<OrderHistoryView>.ViewProtocolCallback<BaseJsonResponse> {
    final CurrentOrderPresenter presenter;

    CancelOrderCallback(CurrentOrderPresenter presenter) {
        // ViewProtocolCallback is an inner class, so it needs an enclosing presenter instance, given
        // here with presenter.super().
        presenter.super();
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(BaseJsonResponse response) {
        // The list is re-requested before the toast, so the view is reloaded from the server right
        // after the cancel goes through.
        presenter.refresh();
        ToastUtils.toast(presenter.getActivity().getString(R.string.ry_toast_tv_cancel_order_success_hint));
    }
}

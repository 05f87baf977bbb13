/*
 * Handles the order-detail response from AuditListPresenter. When the response carries data, it
 * starts the audit order details activity through the presenter's context, using an intent built
 * by AuditOrderDetailsPresenterImpl.createIntent and tagged "KEY_TYPE_AUDITED". Empty data opens
 * nothing. Failures fall to the inherited callback, since onFailure is not overridden.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.presenter;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.presenter.AuditOrderDetailsPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;

/**
 * ViewProtocolCallback is an inner class of BaseMvpPresenter, so it needs an enclosing presenter
 * instance.
 */
class OrderDetailCallback extends BaseMvpPresenter<BaseFragmentView>.ViewProtocolCallback<BaseJsonResponse<GetOrderNewResponse>> {
    /**
     * Kept as a field as well, so onSuccess can reach the presenter's context.
     */
    final AuditListPresenter presenter;

    OrderDetailCallback(AuditListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<GetOrderNewResponse> response) {
        // The activity starts only when data is present.
        if (!NullPointUtils.isEmpty(response.getData())) {
            presenter.getContext().startActivity(AuditOrderDetailsPresenterImpl.createIntent(presenter.getContext(), "KEY_TYPE_AUDITED", response.getData()));
        }
    }
}

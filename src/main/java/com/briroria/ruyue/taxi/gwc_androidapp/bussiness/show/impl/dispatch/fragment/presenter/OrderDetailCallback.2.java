package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.presenter;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter.ManualDispatchPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter.OrderDetailsPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

/**
 * Opens the screen for a fetched order: manual dispatch when dispatch was asked for, otherwise the
 * detail screen.
 */
class OrderDetailCallback extends BaseMvpPresenter<BaseFragmentView>.ViewProtocolCallback<BaseJsonResponse<GetOrderNewResponse>>{
    final DispatchOrderPresenter presenter;
    final boolean dispatch;

    OrderDetailCallback(DispatchOrderPresenter presenter,boolean dispatch){
        // Qualified super call. ViewProtocolCallback is an inner class, so the presenter becomes its
        // enclosing instance.
        presenter.super();
        this.presenter = presenter;
        this.dispatch = dispatch;
    }

    @Override
    public void onSuccess(BaseJsonResponse<GetOrderNewResponse> response) {
        // When the response has no data, nothing opens.
        if(!NullPointUtils.isEmpty(response.getData())){
            // Orders whose use-matter value is 5 open the detail screen even when dispatch was
            // asked for.
            if(dispatch && response.getData().getOrderInfo().getOrderUseMatter() != 5){
                presenter.getActivity().startActivity(ManualDispatchPresenter.createIntent(presenter.getActivity(),response.getData()));
            }else{
                presenter.getActivity().startActivity(OrderDetailsPresenter.createIntent(presenter.getActivity(), "TYPE_NO_DISPATCH", response.getData()));
            }
        }
    }
}

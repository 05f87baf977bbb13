/*
 * Receives the reply to the dispatched manual-order count query. On non-empty data it stores the
 * count and order number on the presenter and refreshes the dispatch icon. On empty data it leaves
 * the values that queryArtificialOrderCount zeroed before sending.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.ArtificialOrderCountResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.MapPositionContract;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

class ArtificialOrderCountCallback extends BaseMvpPresenter<MapPositionContract>.ViewProtocolCallback<BaseJsonResponse<ArtificialOrderCountResponse>>{
    final PublicAffairsPresenter presenter;

    ArtificialOrderCountCallback(PublicAffairsPresenter presenter) {
        // ViewProtocolCallback is an inner class of BaseMvpPresenter, so presenter.super() binds
        // it to the given presenter as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<ArtificialOrderCountResponse> result) {
        if (!NullPointUtils.isEmpty(result.getData())) {
            PublicAffairsPresenter presenter = ArtificialOrderCountCallback.this.presenter;
            presenter.artificialOrderCount = result.getData().getOrderCount();
            presenter.getView().updateDispatchIcon(presenter.artificialOrderCount);
            presenter.artificialOrderNo = result.getData().getOrderNo();
        }
    }
}

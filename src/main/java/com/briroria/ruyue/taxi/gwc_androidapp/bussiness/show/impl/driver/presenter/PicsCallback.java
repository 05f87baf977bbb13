/*
 * Handles the reply to an order-pictures request for TaskDetailsPresenterImpl. It copies each
 * returned file ID into the presenter's shared picIds list, then asks the view to show those IDs
 * as route notes. A null or empty data list leaves both picIds and the view unchanged.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.TripRouteView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetOrderPicsResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

import java.util.ArrayList;

class PicsCallback extends BaseMvpPresenter<TripRouteView>.ViewProtocolCallback<BaseJsonResponse<ArrayList<GetOrderPicsResponse>>>{
    final TaskDetailsPresenterImpl presenter;

    PicsCallback(TaskDetailsPresenterImpl presenter) {
        // ViewProtocolCallback is an inner class of BaseMvpPresenter, so it must be bound to the
        // given presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<ArrayList<GetOrderPicsResponse>> result) {
        if (!NullPointUtils.isEmpty(result.getData())){
            // Clearing first makes a repeated load replace the old IDs instead of appending
            // duplicates.
            presenter.picIds.clear();
            for (GetOrderPicsResponse response : result.getData()) {
                presenter.picIds.add(response.getFileID());
            }
            presenter.getView().showRouteNotes(presenter.picIds);
        }

    }
}

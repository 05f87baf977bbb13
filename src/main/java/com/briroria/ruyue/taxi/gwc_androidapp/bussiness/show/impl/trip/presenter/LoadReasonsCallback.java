/*
 * Receives the dictionary list requested by CancelReasonPresenterImpl.loadReasons, stores it in
 * the presenter's mList for later lookups by position, then passes that same list to the view for
 * display.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.CancelReasonView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetDictionaryResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

import java.util.ArrayList;

class LoadReasonsCallback extends BaseMvpPresenter<CancelReasonView>.ViewProtocolCallback<BaseJsonResponse<ArrayList<GetDictionaryResponse>>> {
    final CancelReasonPresenterImpl presenter;

    LoadReasonsCallback(CancelReasonPresenterImpl presenter) {
        // Qualified super call binds this inner ViewProtocolCallback to the given presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<ArrayList<GetDictionaryResponse>> datas) {
        // Replaces the list instead of appending, so displayed positions match mList indexes in
        // selectReason.
        this.presenter.mList = datas.getData();
        presenter.getView().showReasons(this.presenter.mList);
    }
}

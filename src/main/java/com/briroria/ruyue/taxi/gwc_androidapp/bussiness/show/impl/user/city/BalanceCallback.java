/*
 * Receives the group balance list from the balance query and passes it to the presenter's view,
 * skipping the update when the list is empty.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.GroupBalanceView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.QueryGroupBalanceResponse;

import java.util.ArrayList;

/**
 * 多企业余额回调
 */
class BalanceCallback extends BaseMvpPresenter<GroupBalanceView>.ViewProtocolCallback<BaseJsonResponse<ArrayList<QueryGroupBalanceResponse>>> {

    final BalancePresenter presenter;

    BalanceCallback(BalancePresenter presenter){
        // ViewProtocolCallback is an inner class of the presenter type, so this qualified super
        // call makes the given presenter its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<ArrayList<QueryGroupBalanceResponse>> data) {
        if(!NullPointUtils.isEmpty(data.getData())) {
            presenter.getView().showGroupBalances(data.getData());
        }
    }
}

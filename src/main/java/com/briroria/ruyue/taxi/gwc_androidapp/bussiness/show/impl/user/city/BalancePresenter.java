/*
 * Sends a group balance query once its view has been created, but only for a logged-in user.
 * BalanceCallback handles the reply and passes a non-empty list to the GroupBalanceView.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.GroupBalanceView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.QueryGroupBalanceRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.QueryGroupBalanceProtocol;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * 多企业余额Presenter
 */
public class BalancePresenter extends BaseMvpPresenter<GroupBalanceView> implements BaseDialogView {

    /**
     * 基础构造
     *
     * @param context 上下文
     * @param view    界面加载视图
     */
    public BalancePresenter(@NonNull HostContext context, BaseWaitView view) {
        super(context, view);
    }

    /**
     * 查询多企业余额
     */
    private void queryGroupBalance() {
        // Returns quietly when not logged in, so the user ID below is read only after this check
        // passes.
        if (!getConfigDetail().isLoggedIn()) return;

        QueryGroupBalanceRequest request = new QueryGroupBalanceRequest();
        request.setUserId(getConfigDetail().getUserResponse().getUserId());

        // The callback keeps this presenter so that it can reach the view when the reply arrives.
        new QueryGroupBalanceProtocol().sendRequest(request, new BalanceCallback(this));
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // The base setup runs first and the query second, so the view exists before any reply
        // needs it.
        queryGroupBalance();
    }
}

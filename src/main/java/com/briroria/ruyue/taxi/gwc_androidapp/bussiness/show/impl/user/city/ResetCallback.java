/*
 * Handles a successful password reset reply: it shows the server's remark when there is one, opens
 * the home screen and finishes the reset screen.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.HomePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.NicknameView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;

/**
 * 重置密码回调
 */
class ResetCallback extends BaseMvpPresenter<NicknameView>.ViewProtocolCallback<BaseJsonResponse>{

    final ResetPasswordPresenter presenter;

    ResetCallback(ResetPasswordPresenter presenter){
        // ViewProtocolCallback is an inner class of the presenter type, so this call makes the
        // given presenter its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse data) {
        if(!NullPointUtils.isEmpty(data.getRemark()))
            ToastUtils.toast(data.getRemark());
        // Home is started before finish, so the reset screen closes only after the next screen has
        // been requested.
        presenter.getContext().startActivity(HomePresenter.createIntent(presenter.getContext()));
        presenter.finish();
    }
}

/*
 * After a successful chargeback request, this toasts the server's remark, posts
 * DispatchRefreshEvent, opens the home screen and finishes the chargeback presenter's screen.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter;

import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.event.DispatchRefreshEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.HomePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;

import org.greenrobot.eventbus.EventBus;

class ChargebackCallback extends BaseMvpPresenter<BaseFragmentView>.ViewProtocolCallback<BaseJsonResponse> {
    final ChargebackPresenter presenter;

    ChargebackCallback(ChargebackPresenter chargebackPresenter) {
        // Binds the chargeback presenter as the enclosing instance of the inner
        // ViewProtocolCallback class.
        chargebackPresenter.super();
        this.presenter = chargebackPresenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse obj) {
        ToastUtils.toast(obj.getRemark());
        EventBus.getDefault().post(new DispatchRefreshEvent());
        this.presenter.getContext().startActivity(HomePresenter.createIntent(this.presenter.getContext()));
        // Called last, after the refresh event has been posted and the home screen started.
        this.presenter.finish();
    }
}

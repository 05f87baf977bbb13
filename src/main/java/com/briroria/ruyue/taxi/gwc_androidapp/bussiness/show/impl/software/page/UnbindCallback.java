/*
 * Handles a successful unbind reply by toasting the server's remark and closing the presenter's
 * page.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page;

import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

class UnbindCallback extends BaseMvpPresenter<BaseFragmentView>.ViewProtocolCallback<BaseJsonResponse> {
    final UnbindAccountPresenter presenter;

    UnbindCallback(UnbindAccountPresenter presenter) {
        // presenter.super() makes the presenter the enclosing instance that the inner class
        // ViewProtocolCallback requires.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse o) {
        ToastUtils.toast(o.getRemark());
        presenter.finishPage();
    }
}

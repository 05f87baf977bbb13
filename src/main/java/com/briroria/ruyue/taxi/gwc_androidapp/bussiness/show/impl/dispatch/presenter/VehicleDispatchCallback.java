/*
 * Handles success of a dispatch sent when dispatchWay is 2, where only a vehicle is required:
 * toasts the server remark, then calls finishWithRefresh.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter;

import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

class VehicleDispatchCallback extends  BaseMvpPresenter<BaseFragmentView>.ViewProtocolCallback<BaseJsonResponse> {
  final ManualDispatchPresenter presenter;

  VehicleDispatchCallback(final ManualDispatchPresenter presenter) {
    // The qualified super call makes this presenter the enclosing instance of the inner
    // ViewProtocolCallback.
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(BaseJsonResponse response) {
    ToastUtils.toast(response.getRemark());
    this.presenter.finishWithRefresh();
  }
}

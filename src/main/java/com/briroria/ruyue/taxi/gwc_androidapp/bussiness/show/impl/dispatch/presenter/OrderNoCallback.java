/*
 * Shows the result of the order-number lookup for a chosen car in an alert dialog. It shows the
 * server remark when no order number came back, and otherwise a fixed warning that includes the
 * returned order number.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;

class OrderNoCallback extends BaseMvpPresenter<BaseFragmentView>.ViewProtocolCallback<BaseJsonResponse<String>> {
    final ChooseCarPresenter presenter;

    OrderNoCallback(ChooseCarPresenter chooseCarPresenter) {
        // Binds the presenter as the enclosing instance of the inner callback class.
        chooseCarPresenter.super();
        this.presenter = chooseCarPresenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<String> obj) {
        AlertDialogHelper.create("提示", NullPointUtils.isEmpty(obj.getData()) ? obj.getRemark() : "车辆在该订单用车时间段内有其他排班！\n\n\t\t\t\t\t\t\t 订单号：" + obj.getData() + "\n", this.presenter.getContext(), null).show();
    }
}

/*
 * Handles the reply to an oil-order request from OilStationPresenter: it shows the returned QR
 * code in that presenter's dialog and queues the first status poll through its handler.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.NewOilOrderResponse;

/**
 * 申请加油订单回调
 */
class QrCodeCallback extends BaseMvpPresenter<BaseFragmentView>.ViewProtocolCallback<BaseJsonResponse<NewOilOrderResponse>> {
    final OilStationPresenter presenter;

    QrCodeCallback(OilStationPresenter presenter) {
        // presenter.super() binds this inner callback to the given presenter, since an inner class
        // is extended here from outside its enclosing type.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<NewOilOrderResponse> response) {
        if (NullPointUtils.isEmpty(response)){
            return;
        }
        // 显示二维码
        presenter.qrDialog.showQrCode(response.getData().getQrCode());
        // 轮询
        presenter.handler.removeMessages(1);
        // The first poll runs 2000 ms later; clearing message 1 first stops a resubmission from
        // leaving two polls queued.
        presenter.handler.sendEmptyMessageDelayed(1, 2000);
    }
}

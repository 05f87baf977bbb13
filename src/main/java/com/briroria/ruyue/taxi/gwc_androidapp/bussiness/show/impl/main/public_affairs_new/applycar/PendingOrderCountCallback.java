/*
 * Handles the pending audit count reply. Non-empty data updates the presenter's count, order
 * number and audit icon. After that, the alert is shown whenever the count is above zero and
 * dismissed otherwise; it is created once and then reused.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.response.PendingOrderCountResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.MapPositionContract;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;

/**
 * 待审核订单数量查询回调
 */
class PendingOrderCountCallback extends BaseMvpPresenter<MapPositionContract>.ViewProtocolCallback<BaseJsonResponse<PendingOrderCountResponse>>{
    final PublicAffairsPresenter presenter;

    PendingOrderCountCallback(PublicAffairsPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<PendingOrderCountResponse> result) {
        if (!NullPointUtils.isEmpty(result.getData())) {
            PublicAffairsPresenter presenter = PendingOrderCountCallback.this.presenter;
            presenter.unauditedOrderCount = result.getData().getOrderCount();
            presenter.getView().updateAuditIcon(presenter.unauditedOrderCount);
            presenter.unauditedOrderNo = result.getData().getOrderNo();
        }
        // Runs even for an empty reply. Because queryUnauditedOrderCount zeroed the count before
        // sending, an empty reply dismisses an alert left from an earlier count.
        if (presenter.unauditedOrderCount > 0) {
            // The alert is kept on the presenter, so later replies reuse one instance instead of
            // stacking new dialogs.
            if (NullPointUtils.isEmpty(presenter.alertView)) {
                presenter.alertView = AlertDialogHelper.create(presenter.getActivity().getString(R.string.ry_dialog_have_unaudited_order_title_hint), null, null, "前往审核", presenter.getActivity(), new AlertItemClickListener(PendingOrderCountCallback.this));
            }
            presenter.alertView.show();
        } else {
            if (!NullPointUtils.isEmpty(presenter.alertView)) {
                presenter.alertView.dismiss();
            }
        }
    }
}

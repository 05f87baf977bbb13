/*
 * Shows the result of the driver schedule-conflict check started by
 * ChooseAvailableDriverPresenter.showCount in a dialog on that presenter's context; no driver is
 * selected here.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

class OrderConflictCallback extends BaseMvpPresenter<BaseFragmentView>.ViewProtocolCallback<BaseJsonResponse<String>> {
    final ChooseAvailableDriverPresenter presenter;

    OrderConflictCallback(ChooseAvailableDriverPresenter presenter) {
      presenter.super();
      this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<String> response) {
      String title = "提示";
      // When data holds no order number, the server remark is shown; otherwise a fixed conflict
      // text with the returned order number appended.
      String okStr = NullPointUtils.isEmpty(response.getData()) ? response.getRemark()
          : "司机在该订单用车时间段内有其他排班！\n\n\t\t\t\t\t\t\t 订单号："+response.getData()+"\n";

      AlertDialogHelper.create(title, okStr, this.presenter.getContext(), null).show();
    }
 }

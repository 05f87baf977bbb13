/*
 * Handles the reply to a QrCodeLoader request: a non-empty data field is shown as a QR code
 * dialog, and anything else gets a failure toast.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.dialog;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.QrCodeDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;

class QrCodeCallback extends QrCodeLoader.LoadingProtocolCallback<BaseJsonResponse> {
    final QrCodeLoader loader;

    QrCodeCallback(QrCodeLoader loader) {
        // The superclass is an inner class of QrCodeLoader, so this qualified super call binds it
        // to the given loader, whose waiting dialog the inherited hooks show and dismiss.
        loader.super();
        this.loader = loader;
    }

    @Override
    public void onSuccess(BaseJsonResponse response) {
        if (!NullPointUtils.isEmpty(response.getData())) {
            QrCodeDialog qrCodeDialog = new QrCodeDialog(loader.context, (String) response.getData(), "");
            qrCodeDialog.display();
        } else {
            ToastUtils.toast("生成二维码失败");
        }
    }
}

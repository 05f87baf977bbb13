/*
 * Requests a QR code for one order number and shows a waiting dialog while the request runs.
 * generateQrCode builds an InitQRCodeRequest carrying orderNo and sends it through
 * InitQRCodeProtocol with a QrCodeCallback. That callback inherits the LoadingProtocolCallback
 * hooks, which show the dialog when the request starts and dismiss it on response and on request
 * end. The dialog is built on first show and then reused for later requests.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_net.BaseProtocol;
import com.briroria.ruyue.coach.client.lib_net.http.HttpResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.LoadingView;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.InitQRCodeRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.InitQRCodeProtocol;

public class QrCodeLoader {
    /**
     * Null until the first showDialog, then kept for reuse, so a second request shows the same
     * dialog instead of creating another.
     */
    private Dialog dialog;
    /**
     * Package-private so QrCodeCallback can read it when it builds the QR dialog.
     */
    Context context;
    private String orderNo;

    /**
     * Kept non-static so the hooks can reach this loader's dialog, and each subclass must be built
     * with an enclosing loader.
     */
    public abstract  class LoadingProtocolCallback<T> extends ProtocolCallback<T> {
        @Override
        public void onRequestStart() {
            super.onRequestStart();
            showDialog();
        }

        @Override
        public void onRequestEnd() {
            super.onRequestEnd();
            dismissDialog();
        }

        @Override
        public void onResponse(BaseProtocol protocol, HttpResponse response) {
            // Dismisses before handing on, so the waiting dialog is closed before anything the
            // superclass dispatches. onRequestEnd dismisses again, and the guard in dismissDialog
            // turns that into a no-op.
            dismissDialog();
            super.onResponse(protocol, response);
        }
    }

    public QrCodeLoader(Context context, String orderNo) {
        this.context = context;
        this.orderNo = orderNo;
    }

    private void requestQrCode() {
        InitQRCodeRequest request = new InitQRCodeRequest();
        request.setOrderNo(orderNo);
        InitQRCodeProtocol protocol = new InitQRCodeProtocol();
        // A fresh callback is made on each call, so each request carries its own hooks, which all
        // act on the one shared dialog.
        protocol.sendRequest(request, new QrCodeCallback(this));
    }


    private void dismissDialog() {
        // This guard makes dismissal repeatable: a second call after onResponse does nothing, and
        // so does a call before the dialog was ever built.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void createDialog(Context context) {
        if (dialog == null) {
            View view = View.inflate(context, R.layout.ry_dialog_waiting, null);
            LoadingView imaWait = view.findViewById(R.id.ima_wait);
            // Sizes are given in dp or sp and converted to pixels for this context's screen
            // density before being passed to the loading view.
            imaWait.configure(DecimalFormatUtil.dpToPx(context, 20.0F), DecimalFormatUtil.dpToPx(context, 3.0F),
                    context.getResources().getColor(R.color.ry_color_ffffff_ff),
                    context.getResources().getColor(R.color.ry_color_666666_ff),
                    context.getResources().getColor(R.color.ry_main_highlight_color),
                    context.getResources().getColor(R.color.ry_color_dbdbdb_ff),
                    DecimalFormatUtil.spToPx(context, 16.0F), DecimalFormatUtil.dpToPx(context, 10.0F));
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            // A transparent window background leaves only the inflated layout visible, without the
            // default dialog frame behind it.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void showDialog() {
        if (dialog == null) {
            createDialog(context);
        }
        // Skips show when the dialog is already up, so an overlapping request does not try to show
        // it a second time.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void generateQrCode() {
        requestQrCode();
    }
}

/*
 * Backs the pick-up fragment: newPickUpFragment stores the order under "KEY_ORDER_RESPONSE", and
 * onViewCreated reads it back into the order field and hands it to the view shortly afterwards.
 * The three pick-up actions all work from that field: open the order remark details, request a
 * smart-key QR code by order number, and dial the order's phone. The order stays null when the
 * fragment has no arguments, and every action reads it, so the fragment must be built through
 * newPickUpFragment. The QR code result is shown in a dialog, or a failure toast if the data is
 * empty.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.QrCodeDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.PickUpCarContentFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract.PickUpCarView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract.PickUpOrderView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.UseCarRemarkDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.GetCarSmartKeyQRCodeRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.GetCarSmartKeyQRCodeProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class PickUpCarContentPresenter extends BasePresenter<PickUpOrderView> implements PickUpCarView {

    /**
     * Set only in onViewCreated from the fragment arguments.
     */
    private GetOrderResponse order;

    public PickUpCarContentPresenter(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }

    /**
     * Requests the QR code for the current order number; SmartKeyCallback shows the result.
     */
    private void requestSmartKeyQrCode2() {
        GetCarSmartKeyQRCodeRequest request = new GetCarSmartKeyQRCodeRequest();
        request.setOrderNo(order.getOrderNo());
        new GetCarSmartKeyQRCodeProtocol().sendRequest(request, new SmartKeyCallback());
    }

    public static PickUpCarContentFragment newPickUpFragment(GetOrderResponse response) {
        PickUpCarContentFragment fragment = new PickUpCarContentFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in onViewCreated, or the order is never found.
        bundle.putSerializable("KEY_ORDER_RESPONSE", response);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void navigateToOrder() {
        // The third argument to createIntent is passed as null.
        getContext().startActivity(UseCarRemarkDetailPresenter.createIntent(getContext(), order, null));
    }

    @Override
    public void requestSmartKeyQrCode() {
        requestSmartKeyQrCode2();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View contentView) {
        super.onViewCreated(savedInstanceState, contentView);
        Bundle bundle = getHostContext().getFragment().getArguments();
        if (!NullPointUtils.isEmpty(bundle)) {
            // Reads the same key that newPickUpFragment wrote.
            order = (GetOrderResponse) bundle.get("KEY_ORDER_RESPONSE");
        }
        // Posting through a Handler runs showOrderInfo in a later message, at least 5 ms after
        // onViewCreated, not during it.
        new Handler().postDelayed(() -> getView().showOrderInfo(order), 5L);
    }

    @Override
    public void callPassenger() {
        // Dials the phone number stored on the order.
        DecimalFormatUtil.callPhone(getContext(), order.getPhone());
    }

    /**
     * Shows the returned QR code string in a dialog with the scanner distance hint, or toasts a
     * failure when the data is empty.
     */
    class SmartKeyCallback extends ViewProtocolCallback<BaseJsonResponse> {

        @Override
        public void onSuccess(BaseJsonResponse baseJsonResponse) {
            if (!NullPointUtils.isEmpty(baseJsonResponse.getData())) {
                new QrCodeDialog(getContext(), (String) baseJsonResponse.getData(), "取还车辆钥匙，请距离扫码器5-8厘米").display();
            } else {
                ToastUtils.toast("生成二维码失败");
            }
        }
    }
}

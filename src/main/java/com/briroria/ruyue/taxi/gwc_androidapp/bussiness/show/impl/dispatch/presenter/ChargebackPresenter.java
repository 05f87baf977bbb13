/*
 * Presenter for the chargeback screen of one order. The order number comes from the launch intent
 * and is read in onViewCreated. Each text change updates the agree button and a character-count
 * hint. showDriverName sends the typed remarks with that order number as a chargeback request, and
 * ChargebackCallback handles the result.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.ChargebackActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.DispatchMessageView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.DispatchStatusView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.OrderChargebackRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch.OrderChargebackProtocol;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class ChargebackPresenter extends BasePresenter<DispatchStatusView> implements DispatchMessageView {
    /**
     * Replaced in onViewCreated from KEY_ORDER_NO; getStringExtra returns null if that extra is
     * absent.
     */
    private String orderNo = "";

    public ChargebackPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    public static Intent newIntent(Context context, String orderNo) {
        Intent intent = new Intent(context, ChargebackActivity.class);
        intent.putExtra("KEY_ORDER_NO", orderNo);
        return intent;
    }

    @Override
    public void showDriverName(String remarks) {
        OrderChargebackRequest request = new OrderChargebackRequest();
        // Uses the order number that onViewCreated stored, so this must run after the view has
        // been created.
        request.setOrderNo(orderNo);
        request.setChargeback(remarks);
        new OrderChargebackProtocol().sendRequest(request, new ChargebackCallback(this));
    }

    @Override
    public void showMessage(String realTimeInput) {
        // Agree is enabled only for non-empty input, and the hint is formatted with the current
        // length: twelve typed characters give 12.
        getView().setAgreeEnabled(realTimeInput.length() > 0);
        getView().setMaxText(getContext().getString(R.string.ry_dialog_tv_remark_max_text_hint, realTimeInput.length()));
    }

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        super.onViewCreated(bundle, view);
        Intent intent = ((Activity) getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            orderNo = intent.getStringExtra("KEY_ORDER_NO");
        }
        // Starts the count hint at 0, matching the empty remark before any input.
        getView().setMaxText(getContext().getString(R.string.ry_dialog_tv_remark_max_text_hint, 0));
    }
}

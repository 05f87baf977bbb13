/*
 * Drives the cancel-reason screen. On view creation it reads the order number from the host
 * activity's intent, shows the full 120-character hint and requests the reason list.
 * LoadReasonsCallback stores that list in mList and shows it, and selectReason later reads from it
 * by position. Typing toggles the submit button and refreshes the hint, and submitCancel posts the
 * reason with the stored order number, its response handled by SubmitReasonCallback.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.CancelReasonPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.CancelReasonView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request.GetDictionaryRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetDictionaryResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.CancelOrderReasonRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.software.GetDictionaryProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.CancelOrderReasonProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class CancelReasonPresenterImpl extends BaseMvpPresenter<CancelReasonView> implements CancelReasonPresenter{
    /**
     * Package-visible so LoadReasonsCallback can replace it with the loaded list; stays empty
     * until that response arrives.
     */
    ArrayList<GetDictionaryResponse> mList = new ArrayList<>();
    /**
     * Set in onViewCreated and read by submitCancel; getStringExtra returns null when the intent
     * lacks the extra.
     */
    private String orderNo = "";

    public CancelReasonPresenterImpl(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    private void loadReasons() {
        GetDictionaryRequest dictionaryRequest = new GetDictionaryRequest();
        // Fixed head id sent with every reasons request.
        dictionaryRequest.setHeadID(49);

        // The callback writes into this presenter's mList, so selectReason only works after the
        // response lands.
        new GetDictionaryProtocol().sendRequest(dictionaryRequest, new LoadReasonsCallback(this));
    }

    @Override
    public void submitCancel(String selectedReason) {
        CancelOrderReasonRequest request = new CancelOrderReasonRequest();
        request.setOrderNo(orderNo);
        request.setReason(selectedReason);

        new CancelOrderReasonProtocol().sendRequest(request,new SubmitReasonCallback(this));
    }

    @Override
    public void selectReason(int position) {
        // position must index the list last stored by LoadReasonsCallback, whose order matches
        // what showReasons displayed.
        String value = mList.get(position).getDisplayValue();
        getView().showSelectedReason(value);
    }

    @Override
    public void onReasonTextChanged( String reasonContent) {
        // Submit is enabled for any non-empty text and disabled only when the text is empty.
        if (reasonContent.length() > 0) {
            getView().setSubmitEnabled(true);
        } else {
            getView().setSubmitEnabled(false);
        }

        // the reason text allows up to 120 characters
        int remaining = 120 - reasonContent.length();
        // For example, 30 typed characters give 90; the count is not clamped, so 125 characters
        // give -5.
        getView().showRemainingHint(getContext().getString(R.string.ry_trip_tv_remaining_word_hint, remaining));
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);

        // The host context must be an Activity, because the order number arrives in its intent.
        Intent intent = ((Activity)getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            orderNo = intent.getStringExtra("KEY_ORDER_NO");
        }

        // Before any typing the hint shows all 120 characters left.
        getView().showRemainingHint(getContext().getString(R.string.ry_trip_tv_remaining_word_hint, 120));

        // Runs last, once orderNo is set and the hint shown.
        loadReasons();
    }
}

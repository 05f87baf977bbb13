/*
 * Drives the confirmation screen. onViewCreated reads the chosen car and the order request from
 * the launching intent and shows them, or ends the page if either is missing. submitOrder sends
 * the stored request through NewRentCarOrderProtocol and hands the reply to OrderSubmitCallback,
 * which opens the result screen on success.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract.RentCarConfirmContractView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract.RentCarConfirmPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.NewOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.NewRentCarOrderProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import sdk.client.lib.common.mvp.base.host.HostContext;

public class RentCarConfirmPresenterImpl extends BasePresenter<RentCarConfirmContractView> implements RentCarConfirmPresenter {

    /**
     * Set only in onViewCreated; submitOrder sends it unchanged.
     */
    private NewOrderNewRequest orderRequest;
    private CarInfo car;

    public RentCarConfirmPresenterImpl(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }

    @Override
    public void submitOrder() {
        // The callback receives this presenter so that it can use its context to start the result
        // screen.
        new NewRentCarOrderProtocol().sendRequest(orderRequest, new OrderSubmitCallback(this));
    }


    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // Extras are read by key, and KEY_CAR_INFO and KEY_ORDER_REQUEST must match the keys of
        // the intent that launched this screen.
        Intent intent = ((Activity) getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            car =  (CarInfo) intent.getSerializableExtra("KEY_CAR_INFO");
            orderRequest = (NewOrderNewRequest) intent.getSerializableExtra("KEY_ORDER_REQUEST");
        }

        // If either value is missing, the page ends with the parameter error toast, so showConfirm
        // never receives null.
        if (NullPointUtils.isEmpty(car) || NullPointUtils.isEmpty(orderRequest)) {
            ToastUtils.toast(getStringRes(R.string.ry_parameter_error_hint));
            finish();
        } else {
            getView().showConfirm(car, orderRequest);
        }
    }
}

/*
 * Drives the result screen. newIntent stores an order response under KEY_RESPONSE, and
 * onViewCreated reads it back and shows it, or ends the page if it is absent. Both ways out,
 * goHome and the overridden finishPage, open the home screen before finishing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.HomePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.RentCarResultActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract.RentCarResultContractView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract.RentCarResultPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.NewRentCarOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import sdk.client.lib.common.mvp.base.host.HostContext;

public class RentCarResultPresenterImpl extends BasePresenter<RentCarResultContractView> implements RentCarResultPresenter {

    /**
     * Read in onViewCreated, and non-null once showResult has been called.
     */
    private NewRentCarOrderResponse response;

    public RentCarResultPresenterImpl(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }

    /**
     * Used by OrderSubmitCallback after a successful order; the key must match the one
     * onViewCreated reads.
     */
    public static Intent newIntent(Context context, NewRentCarOrderResponse response) {
        Intent intent = new Intent(context, RentCarResultActivity.class);
        intent.putExtra("KEY_RESPONSE", response);
        return intent;
    }

    @Override
    public void finishPage() {
        // The home intent is started before finish, so the next screen is requested before this
        // page closes; goHome repeats the same two steps.
        getContext().startActivity(HomePresenter.createIntent(getContext()));
        finish();
    }

    @Override
    public void goHome() {
        getContext().startActivity(HomePresenter.createIntent(getContext()));
        finish();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // Casts the host context to an Activity.
        Intent intent = ((Activity) getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            response = (NewRentCarOrderResponse) intent.getSerializableExtra("KEY_RESPONSE");
        }

        // If the response is absent, the page shows the parameter error toast and ends rather than
        // calling showResult with null.
        if (NullPointUtils.isEmpty(response)) {
            ToastUtils.toast(getStringRes(R.string.ry_parameter_error_hint));
            finish();
        } else {
            getView().showResult(response);
        }
    }
}

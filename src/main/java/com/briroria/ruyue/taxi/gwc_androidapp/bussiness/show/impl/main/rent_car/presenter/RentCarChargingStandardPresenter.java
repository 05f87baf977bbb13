/*
 * Carries the car to display from the launching screen into RentCarChargingStandardView. newIntent
 * packs a CarInfo into the intent that starts RentCarChargingStandardActivity. onViewCreated reads
 * it back under the same key and hands it to the view. Both sides use the literal key
 * KEY_CAR_INFO, so changing one without the other makes every launch fail the check in
 * onViewCreated.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.RentCarChargingStandardActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.RentCarSelectedCarView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class RentCarChargingStandardPresenter extends BasePresenter<RentCarSelectedCarView> implements BaseActivityView {

    /**
     * The view passes itself as baseWaitView when it builds this presenter in createPresenter.
     */
    public RentCarChargingStandardPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    /**
     * 构建intent
     *
     * @param context 上下文
     * @return Intent
     */
    public static Intent newIntent(Context context, CarInfo carInfo) {
        // onViewCreated reads this extra back with getSerializableExtra under the same key.
        Intent intent = new Intent(context, RentCarChargingStandardActivity.class);
        intent.putExtra("KEY_CAR_INFO", carInfo);
        return intent;
    }

    @Override
    public void onViewCreated(Bundle saveBundle, View rootView) {
        super.onViewCreated(saveBundle, rootView);
        // Assumes the host context is an Activity; a host of any other kind makes this cast throw
        // ClassCastException.
        Intent intent = ((Activity) getContext()).getIntent();
        CarInfo carInfo = null;
        if (!NullPointUtils.isEmpty(intent)) {
            carInfo = (CarInfo) intent.getSerializableExtra("KEY_CAR_INFO");
        }
        // Without a car there is nothing to show, so the user gets a parameter-error toast and the
        // screen is finished instead of calling showSelectedCar with null.
        if (NullPointUtils.isEmpty(carInfo)) {
            ToastUtils.toast(getStringRes(R.string.ry_parameter_error_hint));
            finish();
        } else {
            getView().showSelectedCar(carInfo);
        }
    }
}

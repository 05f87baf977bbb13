/*
 * Lets the driver pick a vehicle before refuelling: a ChooseCarEvent delivered on the main thread
 * stores the chosen plate and shows it, and confirmSelection then opens the oil station page for
 * that plate. The plate string is the only state and only onMessage sets it, so confirmation is
 * refused with a toast until an event with vehicle info has arrived. openDelayedReturnPage starts
 * the page built by ChooseCarPresenter.newIntent with a null second argument.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.event.ChooseCarEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter.ChooseCarPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.ChooseOilCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OilCarChooserView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.PlateNoView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;

import sdk.client.lib.common.mvp.base.host.HostContext;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseOilCarPresenter
        extends BasePresenter<PlateNoView>
        implements OilCarChooserView {

    /**
     * Plate number from the last ChooseCarEvent that carried vehicle info; null until such an
     * event arrives.
     */
    private String selectedPlateNo;

    public ChooseOilCarPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ChooseOilCarActivity.class);
    }

    @Override
    public void confirmSelection() {
        // Until a plate has been chosen the field is null, so this stops with a toast instead of
        // starting the station page.
        if (NullPointUtils.isEmpty(selectedPlateNo)) {
            ToastUtils.toast("请选择加油车辆");
            return;
        }
        // The chosen plate is handed to the next page through
        // OilStationPresenter.createPlateIntent.
        getContext().startActivity(OilStationPresenter.createPlateIntent(getContext(), selectedPlateNo));
    }

    @Override
    public void openDelayedReturnPage() {
        getContext().startActivity(ChooseCarPresenter.newIntent(getContext(), null));
    }

    /**
     * 选择车牌回调
     * @param chooseCarEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ChooseCarEvent chooseCarEvent) {
        // Events without vehicle info are ignored, keeping any plate chosen earlier.
        if (!NullPointUtils.isEmpty(chooseCarEvent.getCarSearchServiceInfo())) {
            selectedPlateNo = chooseCarEvent.getCarSearchServiceInfo().getPlateNo();
            getView().showPlateNo(selectedPlateNo);
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View contentView) {
        super.onViewCreated(savedInstanceState, contentView);
    }
}

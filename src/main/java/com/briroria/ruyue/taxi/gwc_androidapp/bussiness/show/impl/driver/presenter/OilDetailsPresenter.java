/*
 * Shows one fueling order on the details screen. createIntent packs the order under a fixed extra
 * key, and onViewCreated reads it back from the hosting activity's intent under the same key and
 * passes it to the view. If the extra is absent, the screen gets no data.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.OilDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OilOrderView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetOilOrderResponse;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * 加油记录详情
 */
public class OilDetailsPresenter extends BasePresenter<OilOrderView> implements PickerPageView {

    /**
     * 加油订单
     */
    private GetOilOrderResponse oilOrder;

    public OilDetailsPresenter(@NonNull HostContext context, BaseWaitView mWaitView) {
        super(context, mWaitView);
    }

    /**
     * 返回静态Intent
     * @param context 上下文
     * @param oilOrder 加油订单
     * @return Intent
     */
    public static Intent createIntent(Context context, GetOilOrderResponse oilOrder){
        Intent intent = new Intent(context, OilDetailsActivity.class);
        // The key must match the one read in onViewCreated, where the order is read back with
        // getSerializableExtra.
        intent.putExtra("KEY_OIL_DETAIL", oilOrder);
        return intent;
    }

    // ======================================================================================================
    // BasePresenter ========================================================================================
    // ======================================================================================================

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);

        // The host context must be an Activity for this cast to succeed; the order is read from
        // the intent that started it.
        Intent intent = ((Activity) getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)){
            oilOrder = (GetOilOrderResponse) intent.getSerializableExtra("KEY_OIL_DETAIL");
        }

        // With no order in the intent, the view is never told to show anything.
        if (NullPointUtils.isEmpty(oilOrder)){
            return;
        }

        getView().showOilOrder(oilOrder);
    }

}

/*
 * Opens a car detail screen from a serialized GetOrderNewResponse carried in the launching Intent,
 * and passes it to the view after the view is created. createIntent writes the response under the
 * key that onViewCreated reads. The screen closes itself when that data lacks car info.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.CarInfoDetailActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.OrderNewContract;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class RentCarConfirmPresenter extends BasePresenter<OrderNewContract> implements BaseActivityView {

    /**
     * Shared by createIntent and onViewCreated; changing it on only one side would leave
     * orderResponse null.
     */
    private static final String KEY_ORDER_RESPONSE = "KEY_ORDER_RESPONSE";

    private GetOrderNewResponse orderResponse;

    public RentCarConfirmPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    public static Intent createIntent(Context context, GetOrderNewResponse orderResponse) {
        // The target is CarInfoDetailActivity, and onViewCreated casts its host context to
        // Activity to read this extra back.
        Intent intent = new Intent(context, CarInfoDetailActivity.class);
        intent.putExtra(KEY_ORDER_RESPONSE, orderResponse);
        return intent;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);

        Intent intent = ((Activity)getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            orderResponse = (GetOrderNewResponse) intent.getSerializableExtra(KEY_ORDER_RESPONSE);
        }

        // Both the response and its car info must be non-empty. Otherwise the user sees the
        // parameter error toast, and the screen finishes without showing anything.
        if (!NullPointUtils.isEmpty(orderResponse) && !NullPointUtils.isEmpty(orderResponse.getCarInfo())) {
            getView().showOrderNew(orderResponse);
        } else {
            ToastUtils.toast(getStringRes(R.string.ry_parameter_error_hint));
            finish();
        }
    }
}

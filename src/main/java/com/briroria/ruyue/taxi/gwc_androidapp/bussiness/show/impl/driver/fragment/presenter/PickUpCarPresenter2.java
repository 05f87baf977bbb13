/*
 * Carries an order into a map fragment through its arguments and hands it to the view once that
 * view exists. newInstance stores the order under a fixed key. onViewCreated reads the same key
 * back from the host fragment's arguments and then calls showOrderInfo.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.presenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.PickUpCarMapFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract.OrderDetailView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import sdk.client.lib.common.mvp.base.host.HostContext;

public class PickUpCarPresenter2 extends BasePresenter<OrderDetailView> implements BaseActivityView {

    /**
     * Filled in onViewCreated from the fragment arguments.
     */
    private GetOrderResponse order;

    public PickUpCarPresenter2(@NonNull HostContext hostContext, BaseWaitView view) {
        super(hostContext, view);
    }

    public static PickUpCarMapFragment newInstance(GetOrderResponse order) {
        PickUpCarMapFragment fragment = new PickUpCarMapFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onViewCreated, or the order is never found.
        args.putSerializable("KEY_ORDER_RESPONSE", order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        Bundle arguments = getHostContext().getFragment().getArguments();
        // When there are no arguments, the order keeps its prior value (null on first creation),
        // and that value is still passed to showOrderInfo.
        if (!NullPointUtils.isEmpty(arguments)) {
            order = (GetOrderResponse) arguments.get("KEY_ORDER_RESPONSE");
        }
        //显示内容
        getView().showOrderInfo(order);

    }
}

/*
 * Drives the task details screen. newIntent stores an order in the launching Intent, and
 * onViewCreated reads it back, shows it and requests its pictures. PicsCallback refills picIds
 * when that reply arrives, and showState opens a photo browser over whatever picIds holds at that
 * moment, which is empty until the reply has come.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.common.PhotoBrowseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.TaskDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.TripRouteView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.TripStateView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOrderPicsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.GetOrderPicsProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class TaskDetailsPresenterImpl extends BaseMvpPresenter<TripRouteView> implements TripStateView{
    private GetOrderResponse order;
    /**
     * Package-private so PicsCallback in the same package can refill it; showState reads the same
     * list.
     */
    ArrayList<String> picIds = new ArrayList<>();

    public TaskDetailsPresenterImpl(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }

    public static Intent newIntent(Context context, GetOrderResponse order){
        Intent intent = new Intent(context, TaskDetailsActivity.class);
        // This key must match the one read back in onViewCreated, or the order arrives as null.
        intent.putExtra("KEY_ORDER_RESPONSE",order);
        return intent;
    }

    /**
     * 获取订单的图片列表
     */
    private void loadOrderPics() {
        GetOrderPicsRequest picsRequest = new GetOrderPicsRequest();
        picsRequest.setOrderNo(order.getOrderNo());
        GetOrderPicsProtocol picsProtocol = new GetOrderPicsProtocol();
        picsProtocol.sendRequest(picsRequest, new PicsCallback(this));
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View root) {
        super.onViewCreated(savedInstanceState, root);
        // The host context is cast to Activity, so this presenter only works when hosted directly
        // by an Activity.
        Intent intent = ((Activity)getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            order = (GetOrderResponse) intent.getSerializableExtra("KEY_ORDER_RESPONSE");
        }
        // Without an order nothing is shown or requested, because loadOrderPics reads the order
        // number from it.
        if (NullPointUtils.isEmpty(order)){
            return;
        }

        getView().showRouteOrder(order);
        loadOrderPics();
    }

    @Override
    public void showState(int currentItem) {
        // currentItem picks the picture to open first, e.g. 2 starts the browser at the third ID
        // in picIds.
        Intent intent = PhotoBrowseActivity.newIntent(getContext(), picIds, currentItem);
        getContext().startActivity(intent);
    }
}

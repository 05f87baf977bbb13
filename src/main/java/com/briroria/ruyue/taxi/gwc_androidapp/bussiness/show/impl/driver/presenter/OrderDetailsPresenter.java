/*
 * Shows one task's details and its via points. The task arrives as a Serializable intent extra
 * written by createIntent and read back in onViewCreated. When the task is present, it is shown,
 * and loadDestination asks for its via points, which ViaPointsCallback hands to the view. The two
 * actions reuse the same task to open the trip cost details or build a QR code from its order
 * number, so they depend on onViewCreated having found it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.OrderDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OrderDetailActions;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OrderDetailView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.CostDetailsPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.QrCodeLoader;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOrderDestinationRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.GetOrderDesProtocol;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * 任务详情
 */
public class OrderDetailsPresenter extends BaseMvpPresenter<OrderDetailView> implements OrderDetailActions {

    /**
     * 订单
     */
    private GetOrderResponse order;

    public OrderDetailsPresenter(@NonNull HostContext context, BaseWaitView mWaitView) {
        super(context, mWaitView);
    }

    /**
     * 返回静态Intent
     * @param context 上下文
     * @param order 任务
     * @return Intent
     */
    public static Intent createIntent(Context context, GetOrderResponse order){
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        // The key must match the one onViewCreated reads; HistoricalTaskPresenter uses this
        // factory for non-report tasks.
        intent.putExtra("KEY_ORDER_RESPONSE", order);
        return intent;
    }

    // ======================================================================================================
    // 请求服务 ==============================================================================================
    // ======================================================================================================

    /**
     * 获取途径点
     */
    private void loadDestination(){
        GetOrderDestinationRequest request = new GetOrderDestinationRequest();
        // Reached only after onViewCreated has confirmed that order is present, since the order
        // number is read here without a check.
        request.setOrderNo(order.getOrderNo());
        // The reply goes to ViaPointsCallback, bound to this presenter, which shows the via points
        // on this presenter's view.
        new GetOrderDesProtocol().sendRequest(request, new ViaPointsCallback(this));
    }

    // ======================================================================================================
    // OrderDetailActions ====================================================================================
    // ======================================================================================================

    /**
     * 打开行程明细
     */
    @Override
    public void openTripDetail() {
        getContext().startActivity(CostDetailsPresenterImpl.newIntent(getContext(), order));
    }

    /**
     * 按订单号生成二维码
     */
    @Override
    public void openNavigation() {
        // The QR code is built from the order number alone; the rest is left to QrCodeLoader.
        new QrCodeLoader(getContext(), order.getOrderNo()).generateQrCode();
    }

    // ======================================================================================================
    // BaseMvpPresenter ======================================================================================
    // ======================================================================================================

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);

        // The host context must be an Activity for this cast to succeed; the task is taken from
        // the intent that started it.
        Intent intent = ((Activity) getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            order = (GetOrderResponse) intent.getSerializableExtra("KEY_ORDER_RESPONSE");
        }

        // Without a task, nothing is shown and no via-point request is made.
        if (NullPointUtils.isEmpty(order)) {
            return;
        }

        getView().showOrderInfo(order);
        // The details are shown from the intent data first, so the screen fills before the
        // via-point reply arrives.
        loadDestination();
    }
}

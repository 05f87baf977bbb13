/*
 * Collects a vehicle and driver choice for one order and submits the manual dispatch. The order
 * comes from the intent. Choices arrive as ChooseCarEvent and ChooseDriverEvent and accumulate in
 * the shared dispatchRequest. showManualDriverList adds the order number and dispatcher, then
 * sends the request. An order flagged for re-dispatch goes through the re-dispatch protocol.
 * Otherwise dispatchWay picks one of three protocols, after checking the selections that protocol
 * needs. Each success callback ends in finishWithRefresh.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.ManualDispatchActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.ManualDispatchListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.TripDetailView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.event.ChooseCarEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.event.ChooseDriverEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.event.DispatchRefreshEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.HomePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.UseCarRemarkDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.ArtificialOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.PictureInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch.ArtificialOnlyDriverProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch.ArtificialOnlyVehicleProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch.ArtificialOrderProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch.ArtificialOrderSecondProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManualDispatchPresenter extends BasePresenter<TripDetailView> implements ManualDispatchListView {

  private GetOrderNewResponse orderDetail;
  /**
   * Filled piecewise by the event handlers and showManualDriverList; this same instance is sent by
   * whichever protocol is chosen.
   */
  private ArtificialOrderRequest dispatchRequest = new ArtificialOrderRequest();

  public static Intent createIntent(Context context, GetOrderNewResponse orderDetail) {
    Intent intent = new Intent(context, ManualDispatchActivity.class);
    // Uses the KEY_ORDER_INFO key that onViewCreated reads, here holding the full order detail.
    intent.putExtra("KEY_ORDER_INFO", orderDetail);
    return intent;
  }

  public ManualDispatchPresenter(@NonNull HostContext host, BaseWaitView waitView) {
    super(host, waitView);
  }

  @Override
  public void onViewCreated(Bundle savedInstanceState, View view) {
    super.onViewCreated(savedInstanceState, view);
    Intent intent = ((Activity) getContext()).getIntent();
    if (intent != null) {
      orderDetail = (GetOrderNewResponse) intent.getSerializableExtra("KEY_ORDER_INFO");
    }
    if (!NullPointUtils.isEmpty(orderDetail)) {
      getView().showTripDetail(orderDetail);
      // Route points are shown only when the order has destinations.
      if (!NullPointUtils.isEmpty(orderDetail.getOrderDestinations())) {
        getView().showRoutePoints(orderDetail.getOrderDestinations());
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChooseCarMessage(ChooseCarEvent event) {
    // The plate number serves both as the displayed notice and as the vehicle field of the
    // request.
    getView().showTripNotice(event.getCarSearchServiceInfo().getPlateNo());
    dispatchRequest.setCanSelectVehicle(event.getCarSearchServiceInfo().getPlateNo());
    // For orderUseMatter 3, choosing a vehicle also clears any chosen driver on screen and in the
    // request, so the driver must be picked again.
    if (orderDetail.getOrderInfo().getOrderUseMatter() == 3) {
      getView().showTripStatus("");
      dispatchRequest.setCanSelectDriver("");
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChooseDriverMessage(ChooseDriverEvent event) {
    getView().showTripStatus(event.getDriverSearchServiceInfo().getName());
    // The name is displayed, but the phone is what the request carries.
    dispatchRequest.setCanSelectDriver(event.getDriverSearchServiceInfo().getPhone());
  }

  @Override
  public void onManualCancel() {
    // Only for orderUseMatter 3 with dispatchWay 1 must a vehicle be chosen before the driver list
    // opens; other orders proceed without one.
    if (orderDetail.getOrderInfo().getOrderUseMatter() == 3) {
      if (orderDetail.getOrderInfo().getDispatchWay() == 1 &&
          NullPointUtils.isEmpty(dispatchRequest.getCanSelectVehicle())) {
        ToastUtils.toast("请先选择车辆");
        return;
      }
    }

    // Copies the chosen plate into the order info, which the driver search request then sends as
    // plateNo.
    orderDetail.getOrderInfo().setPlateNo(dispatchRequest.getCanSelectVehicle());
    getContext().startActivity(ChooseAvailableDriverPresenter.createIntent(getContext(), orderDetail.getOrderInfo()));
  }

  @Override
  public void showManualDriverList() {
    dispatchRequest.setOrderNo(orderDetail.getOrderInfo().getOrderNo());

    // The dispatcher is set only when logged in; otherwise the request is sent without it.
    if (getConfigDetail().isLoggedIn()) {
      dispatchRequest.setDispatcher(getConfigDetail().getUserResponse().getUserId());
    }

    // A re-dispatch, flagged by OrderDetailsPresenter's onOrderCancelled, skips both the selection
    // checks and the dispatchWay switch.
    if (orderDetail.isAgainDispatch()) {
      new ArtificialOrderSecondProtocol().sendRequest(dispatchRequest, new AgainDispatchCallback(this));
      return;
    }

    // dispatchWay 1 needs a vehicle and a driver, 2 only a vehicle, 3 only a driver; any other
    // value sends nothing.
    switch (orderDetail.getOrderInfo().getDispatchWay()) {
      case 1:
        if (!checkSelection(true, true)) return;
        new ArtificialOrderProtocol().sendRequest(dispatchRequest, new BothDispatchCallback(this));
        break;
      case 2:
        if (!checkSelection(true, false)) return;
        new ArtificialOnlyVehicleProtocol().sendRequest(dispatchRequest, new VehicleDispatchCallback(this));
        break;
      case 3:
        if (!checkSelection(false, true)) return;
        new ArtificialOnlyDriverProtocol().sendRequest(dispatchRequest, new DriverDispatchCallback(this));
        break;
    }
  }


  /**
   * Returns false after toasting the first missing required selection; the vehicle is checked
   * first, so with both missing only the vehicle hint shows.
   */
  private boolean checkSelection(boolean checkCar, boolean checkDriver) {
    if (NullPointUtils.isEmpty(dispatchRequest.getCanSelectVehicle()) && checkCar) {
      ToastUtils.toast(getStringRes(R.string.ry_dispatch_tv_choose_available_car_hint));
      return false;
    }
    if (NullPointUtils.isEmpty(dispatchRequest.getCanSelectDriver()) && checkDriver) {
      ToastUtils.toast(getStringRes(R.string.ry_dispatch_tv_choose_available_driver_hint));
      return false;
    }

    return true;
  }

  @Override
  public void onManualStart() {
    // Collects full picture paths for the remark screen; an order without pictures passes an empty
    // list.
    ArrayList<String> picUrls = new ArrayList<>();
    if (!NullPointUtils.isEmpty(orderDetail.getPictures())) {
      for (PictureInfo picture : orderDetail.getPictures()) {
        picUrls.add(picture.getFullPath());
      }
    }
    getContext().startActivity(UseCarRemarkDetailPresenter.createIntent(getContext(), orderDetail.getOrderInfo(), picUrls));
  }

  @Override
  public void onManualConfirm() {
    getContext().startActivity(ChooseCarPresenter.newIntent(getContext(), orderDetail.getOrderInfo()));
  }

  /**
   * Shared by the four dispatch success callbacks: posts a refresh event, opens home and closes
   * this screen.
   */
  final void finishWithRefresh() {
    EventBus.getDefault().post(new DispatchRefreshEvent());
    getContext().startActivity(HomePresenter.createIntent(getContext()));
    finish();
  }

}

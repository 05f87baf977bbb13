/*
 * Drives the driver's in-trip screen for one order. onViewCreated reads the order from the
 * launching Intent and finishes at once if there is none; every later step reads orderResponse, so
 * it must run first. It shows the order and picks either oil-order polling or an oil-card lookup.
 * onMapLoaded then builds the destination and requests via points, which feed a route search whose
 * callback draws the route. Pushed OrderLoseEfficacy messages for this order start a countdown
 * dialog that returns home when dismissed, and finishing the order opens the return-car screen.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.google.gson.Gson;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.alert_view.OnItemClickListener;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.CancelOrderDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.QrCodeDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.TravelingActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.MapView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.TravelingView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.HomePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseAddressEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.ChooseAddressPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.UseCarRemarkDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.LocationManager;
import com.briroria.ruyue.taxi.gwc_androidapp.common.map.service.RouteSearcher;
import com.briroria.ruyue.taxi.gwc_androidapp.util.AudioPlayer;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DateUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.MessagePushEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.driver.DriverServiceStatusEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.FinishOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOilCardRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOilOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOrderDelayRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOrderDestinationRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.FinishOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetOilOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetOrderDelayResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetOrderDestinationResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.GetCarSmartKeyQRCodeRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.BaseSocketBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive.OrderLoseEfficacyReceiveDataBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.UserResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ResponseCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.GetCarSmartKeyQRCodeProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.FinishOrderProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.GetOilCardProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.GetOilOrderProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.GetOrderDelayProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.GetOrderDesProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机行程页面的 Presenter。
 */
public class TravelingPresenter extends BaseMvpPresenter<TravelingView> implements MapView {
    /**
     * Obtained in onViewCreated. Its callback turns the current viaPoints into LatLonPoints and
     * draws the route; onStop clears that callback.
     */
    RouteSearcher naviHelper;
    /**
     * Read from the "KEY_ORDER_RESPONSE" extra in onViewCreated. Nearly every request and button
     * handler dereferences it without a null check.
     */
    GetOrderResponse orderResponse;
    /**
     * Null until initEndPoint runs from onMapLoaded, then replaced by any ChooseAddressEvent. It
     * is the end point for both the route search and the navigation page.
     */
    PositionInfo destinationPoint;
    /**
     * Created lazily by the first matching OrderLoseEfficacy push and reused for later ones.
     */
    private CancelOrderDialog orderLoseDialog;
    /**
     * Set true for report orders whose service provider is 2, or when the oil-card lookup returns
     * data. Once true, onResume re-polls the oil order status each time.
     */
    boolean oilOrderEnabled;
    /**
     * Starts empty so the route callback and showMapStart can loop over it before
     * DestinationCallback replaces it with the server's list.
     */
    ArrayList<ViaPoint> viaPoints = new ArrayList<>();
    /**
     * Once the driver picks a new destination, showMapStart stops passing via points to
     * navigation.
     */
    private boolean addressChosen = false;

    public TravelingPresenter(@NonNull HostContext hostContext, BaseWaitView view) {
        super(hostContext, view);
    }

    /**
     * Combines the order number and plate with the current device fix (position, altitude, speed,
     * bearing) and the current time. The driver's cert number and phone are added only when logged
     * in.
     */
    private void submitFinishOrder() {
        PositionInfo localMsg = LocationManager.INSTANCE.getLocalMsg();
        FinishOrderRequest request = new FinishOrderRequest();
        request.setOrderNo(orderResponse.getOrderNo());
        if (getConfigDetail().isLoggedIn()) {
            request.setCertNo(getConfigDetail().getDriverResponse().getCertNo());
            request.setPhone(getConfigDetail().getDriverResponse().getPhone());
        }
        request.setPlateNo(orderResponse.getPlateNo());
        request.setInputLat(localMsg.getLatitude());
        request.setInputLon(localMsg.getLongitude());
        request.setHeight(localMsg.getAltitude());
        request.setGPSSpeed(localMsg.getSpeed());
        request.setDirection(localMsg.getBearing());
        request.setGpsTime(DateUtils.getNowString());
        new FinishOrderProtocol().sendRequest(request, new FinishOrderCallback(this));
    }

    /**
     * Runs on every onResume, so the delay state and notice are refreshed each time the screen
     * returns.
     */
    private void requestOrderDelay() {
        GetOrderDelayRequest getOrderDelayRequest = new GetOrderDelayRequest();
        getOrderDelayRequest.setOrderNo(orderResponse.getOrderNo());
        new GetOrderDelayProtocol().sendRequest(getOrderDelayRequest, new OrderDelayCallback(this));
    }

    /**
     * Passes false, so the user-message dialog in onViewCreated is not shown.
     */
    public static Intent newIntent(Context context, GetOrderResponse orderResponse) {
        return newIntentWithDialog(context, orderResponse, false);
    }

    /**
     * These extra keys must match the ones onViewCreated reads, or the screen finishes immediately
     * for lack of an order.
     */
    public static Intent newIntentWithDialog(Context context, GetOrderResponse orderResponse, Boolean isShowDialog) {
        Intent intent = new Intent(context, TravelingActivity.class);
        intent.putExtra("KEY_ORDER_RESPONSE", orderResponse);
        intent.putExtra("KEY_IS_SHOW_DIALOG", isShowDialog);
        return intent;
    }

    /**
     * Used only for non-report orders. If the lookup returns any data, OilCardCallback enables
     * oil-order polling and shows the arrived state.
     */
    private void requestOilCard() {
        GetOilCardRequest request = new GetOilCardRequest();
        request.setPlatformID(orderResponse.getPlatformID());
        request.setOrganizationID(orderResponse.getOrganizationID());
        request.setPlateNo(orderResponse.getPlateNo());
        new GetOilCardProtocol().sendRequest(request, new OilCardCallback(this));
    }

    /**
     * Task source is 1 for report orders and 2 for all others.
     */
    private void requestOilOrder() {
        GetOilOrderRequest getOilOrderRequest = new GetOilOrderRequest();
        getOilOrderRequest.setOrderNo(orderResponse.getOrderNo());
        getOilOrderRequest.setPlateNo(orderResponse.getPlateNo());
        if (orderResponse.getIsReportOrder()) {
            getOilOrderRequest.setTaskSource(1);
        } else {
            getOilOrderRequest.setTaskSource(2);
        }
        // Status 1 shows travel done for any order. Otherwise, only a report order with service
        // provider 2 reacts: status 0 or 3 shows arrived. Other statuses, or any non-report order
        // not at status 1, change nothing.
        new GetOilOrderProtocol().sendRequest(getOilOrderRequest, new ResponseCallback<BaseJsonResponse<GetOilOrderResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<GetOilOrderResponse> response) {
                if (!NullPointUtils.isEmpty(response.getData())) {
                    if (response.getData().getOilOrderStatus() == 1) {
                        getView().showTravelDone();
                    } else if (orderResponse.getIsReportOrder() && orderResponse.getServiceProvider() == 2) {
                        if (response.getData().getOilOrderStatus() == 0 || response.getData().getOilOrderStatus() == 3) {
                            getView().showArrived();
                        }
                    }
                }
            }
        });
    }

    /**
     * The answer goes to DestinationCallback, which stores the via points and starts the route
     * search.
     */
    private void requestDestination() {
        GetOrderDestinationRequest getOrderDestinationRequest = new GetOrderDestinationRequest();
        getOrderDestinationRequest.setOrderNo(orderResponse.getOrderNo());
        new GetOrderDesProtocol().sendRequest(getOrderDestinationRequest, new DestinationCallback(this));
    }

    /**
     * SmartKeyCallback shows the returned string as a QR code, or toasts if nothing came back.
     */
    private void requestSmartKeyQrCode() {
        GetCarSmartKeyQRCodeRequest getCarSmartKeyQRCodeRequest = new GetCarSmartKeyQRCodeRequest();
        getCarSmartKeyQRCodeRequest.setOrderNo(orderResponse.getOrderNo());
        new GetCarSmartKeyQRCodeProtocol().sendRequest(getCarSmartKeyQRCodeRequest, new SmartKeyCallback(this));
    }

    /**
     * Builds the default destination from the order's end name and end coordinates. It must run
     * before requestDestination, because DestinationCallback reads destinationPoint.
     */
    private void initEndPoint() {
        destinationPoint = new PositionInfo();
        destinationPoint.setAddressName(orderResponse.getEnd());
        destinationPoint.setLatitude(orderResponse.getEdGdLat());
        destinationPoint.setLongitude(orderResponse.getEdGdLon());
        getView().showEndAddress(destinationPoint.getAddressName());
    }

    @Override
    public void showMapStart() {
        // Navigation starts from the device's current location, not the order's start point.
        PositionInfo positionInfo = LocationManager.INSTANCE.getLocalMsg();
        Poi startPoi = new Poi(positionInfo.getAddressName(),
                new LatLng(positionInfo.getLatitude(), positionInfo.getLongitude()), "");
        Poi endPoi = new Poi(destinationPoint.getAddressName(),
                new LatLng(destinationPoint.getLatitude(), destinationPoint.getLongitude()), "");
        List<Poi> poiList = null;
        // Via points are passed only while no new address has been chosen and the list is
        // non-empty. Otherwise poiList stays null and navigation goes straight to endPoi.
        if (!addressChosen && !NullPointUtils.isEmpty(viaPoints)) {
            poiList = new ArrayList<>();
            for (ViaPoint viaPoint : viaPoints) {
                poiList.add(new Poi(viaPoint.getEnd(),
                        new LatLng(viaPoint.getEdLat(), viaPoint.getEdLon()), ""));
            }
        }
        // Opens the navigation page in driver mode with multiple-route mode on.
        AmapNaviParams amapNaviParams = new AmapNaviParams(startPoi,
                poiList, endPoi, AmapNaviType.DRIVER, AmapPageType.NAVI);
        amapNaviParams.setMultipleRouteNaviMode(true);
        amapNaviParams.setDayAndNightMode(getContext(), 1);
        amapNaviParams.setRouteStrategy(10);
        AmapNaviPage.getInstance().showRouteActivity(getContext(), amapNaviParams, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (oilOrderEnabled)
            requestOilOrder();
        requestOrderDelay();
    }

    @Override
    public void showMapRoute() {
        // Passes the order's phone number to DecimalFormatUtil.callPhone.
        Context context = getContext();
        String phone = orderResponse.getPhone();
        DecimalFormatUtil.callPhone(context, phone);
    }

    @Override
    public void showMapMarkers() {
        // Only item position 0 submits the finish-order request; any other position just closes
        // the dialog.
        AlertDialogHelper.create(
                null,
                "您确认还车？",
                "关闭",
                "确认还车",
                getContext(),
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0)
                            submitFinishOrder();
                    }
                }).show();
    }

    @Override
    public void clearMap() {
        // Opens the remark-detail screen for this order, passing null as the last argument.
        getContext().startActivity(UseCarRemarkDetailPresenter.createIntent(
                getContext(), orderResponse, null));
    }

    @Override
    public void showMapCenter() {
        // Opens the address chooser in "TYPE_NAVIGATION" mode. The chosen point comes back through
        // ChooseAddressEvent, which onMessage handles.
        getContext().startActivity(ChooseAddressPresenter.createIntent(
                getContext(), "", "TYPE_NAVIGATION"));
    }

    @Override
    public void showMapZoom() {
        // Opens the delay-return screen for this order.
        getContext().startActivity(DelayReturnPresenter.newIntent(getContext(), orderResponse));
    }

    @Override
    public void showMapLocation() {
        // Opens the oil-station screen for this order.
        getContext().startActivity(OilStationPresenter.createOrderIntent(
                getContext(), orderResponse));
    }

    @Override
    public void showMapPath() {
        // Only sends the QR-code request; the dialog is shown later in SmartKeyCallback.
        requestSmartKeyQrCode();
    }

    @Override
    public void onMapLoaded() {
        // This guard protects initEndPoint and requestDestination. They must stay in this order,
        // because the callback of requestDestination uses destinationPoint.
        if (!NullPointUtils.isEmpty(orderResponse)) {
            initEndPoint();
            requestDestination();
        }
    }

    /**
     * Delivered on the main thread because it updates the view. Only the end-address text and
     * later navigation change; the route already drawn is not searched again here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ChooseAddressEvent event) {
        if (!NullPointUtils.isEmpty(event.getPositionInfo())) {
            addressChosen = true;
            destinationPoint = event.getPositionInfo();
            getView().showEndAddress(destinationPoint.getAddressName());
        }
    }

    /**
     * EventBus allows cancelEventDelivery only in POSTING mode. Priority 100 makes this handler
     * run before lower-priority subscribers, so it can consume the push before they see it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 100)
    public void onMessagePush(MessagePushEvent event) {
        Gson gson = new Gson();
        BaseSocketBean socketBean = event.getSocketBean();
        // Only the "OrderLoseEfficacy" command is handled; every other command passes through
        // untouched.
        switch (socketBean.getCmd()) {
            case "OrderLoseEfficacy":
                OrderLoseEfficacyReceiveDataBean dataBean = gson.fromJson(socketBean.getDataString(),
                        OrderLoseEfficacyReceiveDataBean.class);
                // Messages for other orders are not cancelled, so other subscribers still receive
                // them.
                if (dataBean.getOrderNo().equals(orderResponse.getOrderNo())) {
                    EventBus.getDefault().cancelEventDelivery(event);
                    if (NullPointUtils.isEmpty(orderLoseDialog)) {
                        orderLoseDialog = new CancelOrderDialog(getContext());
                        // When dismissed, the dialog opens the home screen and finishes this one.
                        orderLoseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // 转到首页
                                getContext().startActivity(HomePresenter.createIntent(getContext()));
                                finish();
                            }
                        });
                    }

                    // Called for every matching push, including when the dialog already exists
                    // from an earlier one.
                    orderLoseDialog.startCountdown();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(Bundle saveState, View rootView) {
        super.onViewCreated(saveState, rootView);
        // Assumes the context is the hosting Activity, since the order comes from its launching
        // Intent.
        Intent intent = ((Activity) getContext()).getIntent();
        boolean isShowDialog = false;
        if (!NullPointUtils.isEmpty(intent)) {
            orderResponse = (GetOrderResponse) intent.getSerializableExtra("KEY_ORDER_RESPONSE");
            isShowDialog = intent.getBooleanExtra("KEY_IS_SHOW_DIALOG", false);
        }
        // Returns right after finish, so no navigation callback, request or view update is set up
        // without an order.
        if (NullPointUtils.isEmpty(orderResponse)) {
            finish();
            return;
        }
        naviHelper = RouteSearcher.getInstance(getAppContext());
        // The drawn via points are read from viaPoints when the route arrives, so they match what
        // DestinationCallback stored just before starting the search.
        naviHelper.setCallback(new RouteSearcher.RouteCallback() {
            @Override
            public void onRouteCalculated(DrivePath drivePath, LatLonPoint start, LatLonPoint end, float distance, int time) {
                ArrayList<LatLonPoint> viaPointList = new ArrayList<>();
                for (ViaPoint viaPoint : viaPoints) {
                    viaPointList.add(new LatLonPoint(viaPoint.getEdLat(), viaPoint.getEdLon()));
                }
                getView().drawRoute(drivePath, start, end, viaPointList);
            }
        });
        getView().showTravelOrder(orderResponse);
        // Report orders show the report-task hint and poll oil orders only when the service
        // provider is 2. All other orders use the oil-card lookup instead.
        if (orderResponse.getIsReportOrder()) {
            getView().showTravelStatus(getStringRes(R.string.ry_driver_order_tv_report_task_hint));
            if (orderResponse.getServiceProvider() == 2) {
                oilOrderEnabled = true;
                requestOilOrder();
            }
        } else {
            requestOilCard();
        }

        // The finish-order hint text is sent through showStartAddress.
        getView().showStartAddress(getStringRes(R.string.ry_driver_trip_slide_view_finish_order_hint));
        // 需要时显示用户的提示信息
        if (getConfigDetail().isLoggedIn() && isShowDialog) {
            UserResponse userResponse = getConfigDetail().getUserResponse();
            // The message dialog needs a logged-in user, the Intent flag, a non-null message and
            // non-empty content.
            if (userResponse.getMessage() != null
                    && !NullPointUtils.isEmpty(userResponse.getMessage(), userResponse.getMessage().getMsgContent())) {
                AlertDialogHelper.create(
                        userResponse.getMessage().getMsgTitle(),
                        userResponse.getMessage().getMsgContent(),
                        getContext(), null).show();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the route callback set in onViewCreated, but only while the presenter is still
        // active.
        if (isActive())
            naviHelper.clearCallback();
    }

    /**
     * Handles the delay answer polled on every resume.
     */
    class OrderDelayCallback extends ViewProtocolCallback<BaseJsonResponse<GetOrderDelayResponse>> {
        final TravelingPresenter presenter;

        OrderDelayCallback(TravelingPresenter presenter) {
            // ViewProtocolCallback is an inner class, so its constructor needs an enclosing instance,
            // and the presenter passed in provides it.
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseJsonResponse<GetOrderDelayResponse> response) {
            if (!NullPointUtils.isEmpty(response.getData())) {
                // The navigating flag is true only when the returned ID equals "0". For example,
                // ID "0" gives setNavigating(true), and any other ID gives false.
                presenter.getView().setNavigating(response.getData().getID().equals("0"));
                presenter.getView().showNotice(response.getData().getOldEndTime());
            }
        }
    }

    /**
     * Any non-empty data counts as having an oil card. It enables oil-order polling on later
     * resumes and shows the arrived state.
     */
    class OilCardCallback extends ViewProtocolCallback<BaseJsonResponse> {
        final TravelingPresenter presenter;

        OilCardCallback(TravelingPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseJsonResponse response) {
            if (!NullPointUtils.isEmpty(response.getData())) {
                presenter.oilOrderEnabled = true;
                presenter.getView().showArrived();
            }
        }
    }

    /**
     * Replaces the presenter's viaPoints with the server list and shows them. It then searches a
     * driving route from the order's start coordinates to destinationPoint through those points;
     * the result goes to the callback set in onViewCreated.
     */
    class DestinationCallback extends ViewProtocolCallback<BaseJsonResponse<GetOrderDestinationResponse>> {
        final TravelingPresenter presenter;

        DestinationCallback(TravelingPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseJsonResponse<GetOrderDestinationResponse> response) {
            GetOrderDestinationResponse orderDesResponse = response.getData();
            if (!NullPointUtils.isEmpty(orderDesResponse)) {
                presenter.viaPoints = orderDesResponse.getViaPoints();
                presenter.getView().showTravelViaPoints(presenter.viaPoints);
                ArrayList<LatLonPoint> viaPointList = new ArrayList<>();
                for (ViaPoint viaPoint : presenter.viaPoints) {
                    viaPointList.add(new LatLonPoint(viaPoint.getEdLat(), viaPoint.getEdLon()));
                }
                presenter.naviHelper.searchDriveRouteVia(presenter.orderResponse.getBgGdLat(),
                        presenter.orderResponse.getBgGdLon(),
                        presenter.destinationPoint.getLatitude(),
                        presenter.destinationPoint.getLongitude(),
                        viaPointList);
            }
        }
    }

    /**
     * Proceeds only when both the data and its order info are present; otherwise the screen stays
     * as it is.
     */
    class FinishOrderCallback extends ViewProtocolCallback<BaseJsonResponse<FinishOrderResponse>> {
        final TravelingPresenter presenter;

        FinishOrderCallback(TravelingPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseJsonResponse<FinishOrderResponse> response) {
            if (!NullPointUtils.isEmpty(response.getData()) &&
                    !NullPointUtils.isEmpty(response.getData().getOrderInfo())) {
                // Posts a service-status event with false, plays the task-completed voice, opens
                // the return-car screen with the returned order info, and then finishes this
                // screen.
                EventBus.getDefault().post(new DriverServiceStatusEvent(false));
                AudioPlayer.INSTANCE.play("voice_task_completed", null);
                presenter.getContext().startActivity(ReturnCarPresenter.createIntent(
                        presenter.getContext(), response.getData().getOrderInfo()));
                presenter.finish();
            }
        }
    }

    /**
     * The response data is cast to String and used as the QR content, with a hint to hold the key
     * 5-8 cm from the scanner.
     */
    class SmartKeyCallback extends ViewProtocolCallback<BaseJsonResponse> {
        final TravelingPresenter presenter;

        SmartKeyCallback(TravelingPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseJsonResponse response) {
            if (!NullPointUtils.isEmpty(response.getData())) {
                QrCodeDialog dialog = new QrCodeDialog(
                        presenter.getContext(), (String) response.getData(), "取还车辆钥匙，请距离扫码器5-8厘米");
                dialog.display();
            } else {
                // Empty data shows a toast saying the QR code could not be generated, and no
                // dialog opens.
                ToastUtils.toast("生成二维码失败");
            }
        }
    }
}

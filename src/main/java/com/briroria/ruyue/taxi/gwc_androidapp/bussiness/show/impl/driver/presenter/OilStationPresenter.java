/*
 * Lets a driver pick a nearby fuel station, navigate to it and apply for a fueling order shown as
 * a QR code. onViewCreated reads either a task or a plate number from the launching intent, takes
 * the current location, loads stations around it and builds the QR dialog; an address-picker event
 * replaces the location and reloads the list. Submitting sends an order request whose callback
 * shows the QR code and posts message 1, which runs pollOilOrder every 2 seconds while the order's
 * status is not 1; status 1 opens the fueling details screen. The station list, dialog and handler
 * are package-visible so the callback classes can reach them, and onDestroy ends the polling.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.OilQRCodeDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.OilStationActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OilStationActions;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OilStationView2;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseAddressEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.ChooseAddressPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.LocationManager;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOilOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOilStationsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.NewOilOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetOilOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetOilStationsResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.GetOilOrderProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.GetOilStationsProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.NewOilOrderProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * 选择加油站页面
 */
public class OilStationPresenter extends BasePresenter<OilStationView2> implements OilStationActions {

    /**
     * 车牌号
     */
    private String plateNo = "";

    /**
     * 申请加油的任务
     */
    private GetOrderResponse order;

    /**
     * 当前位置
     */
    private PositionInfo position;

    /**
     * 附近加油站列表
     */
    ArrayList<GetOilStationsResponse> stations;

    /**
     * 二维码弹窗
     */
    OilQRCodeDialog qrDialog;

    /**
     * 页面是否已销毁
     */
    private boolean destroyed = false;

    /**
     * 轮询加油订单
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only message 1 is used: each one triggers a single status query, and that query's
            // callback decides whether to post the next one.
            if (msg.what == 1) pollOilOrder();
            return true;
        }
    });

    public OilStationPresenter(@NonNull HostContext context, BaseWaitView mWaitView) {
        super(context, mWaitView);
    }

    /**
     * 返回静态Intent
     * @param context 上下文
     * @param order 任务
     * @return Intent
     */
    public static Intent createOrderIntent(Context context, GetOrderResponse order){
        Intent intent = new Intent(context, OilStationActivity.class);
        // Each factory sets only its own extra; onViewCreated reads both keys, and a present task
        // wins over the plate in submitOilOrder and pollOilOrder.
        intent.putExtra("KEY_ORDER_RESPONSE", order);
        return intent;
    }

    /**
     * 返回静态Intent
     * @param context 上下文
     * @param plateNo 车牌号
     * @return Intent
     */
    public static Intent createPlateIntent(Context context, String plateNo){
        Intent intent = new Intent(context, OilStationActivity.class);
        intent.putExtra("KEY_PLATE_NO", plateNo);
        return intent;
    }

    // ======================================================================================================
    // 数据请求 ==============================================================================================
    // ======================================================================================================

    /**
     * 申请加油订单
     */
    private void submitOilOrder() {
        NewOilOrderRequest request = new NewOilOrderRequest();
        // Platform, organization and driver identity are copied only for a logged-in session; the
        // platform ID is skipped when the user has no platform info.
        if (getConfigDetail().isLoggedIn()){
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())){
                request.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
            }
            request.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
            request.setUserId(getConfigDetail().getDriverResponse().getPhone());
            request.setDriverPhone(getConfigDetail().getDriverResponse().getPhone());
            request.setDriverName(getConfigDetail().getDriverResponse().getName());
        }
        request.setServiceProvider(2);
        // Task source follows the launch: 1 for a reported task, 2 for any other task, and 3 when
        // only a plate number was passed. pollOilOrder builds the same values, so the status query
        // names the same task and plate.
        if (!NullPointUtils.isEmpty(order)){
            request.setOrderNo(order.getOrderNo());
            request.setPlateNo(order.getPlateNo());
            if (order.getIsReportOrder()){
                request.setTaskSource(1);
            } else {
                request.setTaskSource(2);
            }
        } else {
            request.setPlateNo(plateNo);
            request.setTaskSource(3);
        }
        // QrCodeCallback shows the returned QR code in qrDialog and starts polling, so
        // onViewCreated must have built qrDialog before this runs.
        new NewOilOrderProtocol().sendRequest(request, new QrCodeCallback(this));
    }

    /**
     * 请求附近加油站
     */
    private void loadOilStations(){
        GetOilStationsRequest request = new GetOilStationsRequest();
        // position must be non-null here; it comes from LocationManager in onViewCreated or from
        // an address-picker event, and StationsCallback stores the result in stations for
        // navigateToStation.
        request.setLatitude(position.getLatitude());
        request.setLongitude(position.getLongitude());
        new GetOilStationsProtocol().sendRequest(request, new StationsCallback(this));
    }

    /**
     * 轮询请求加油订单
     */
    private void pollOilOrder(){
        GetOilOrderRequest request = new GetOilOrderRequest();
        if (!NullPointUtils.isEmpty(order)){
            request.setOrderNo(order.getOrderNo());
            request.setPlateNo(order.getPlateNo());
            if (order.getIsReportOrder()){
                request.setTaskSource(1);
            } else {
                request.setTaskSource(2);
            }
        } else {
            request.setPlateNo(plateNo);
            request.setTaskSource(3);
        }
        new GetOilOrderProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse<GetOilOrderResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<GetOilOrderResponse> response) {
                // A reply that arrives after onDestroy is dropped, so no dialog or activity is
                // touched on a finished screen.
                if (destroyed){
                    return;
                }
                // A reply without data neither finishes nor reschedules, so polling stops until
                // the order is submitted again.
                if (NullPointUtils.isEmpty(response.getData())){
                    return;
                }
                // Status 1 ends polling: the dialog closes and the details screen opens with the
                // returned order; any other status polls again.
                if (response.getData().getOilOrderStatus() == 1){
                    qrDialog.dismiss();
                    getContext().startActivity(OilDetailsPresenter.createIntent(getContext(), response.getData()));
                } else {
                    // 2秒后再次查询
                    handler.removeMessages(1);
                    // Together with the removeMessages call above, this leaves exactly one poll
                    // queued 2000 ms out, even when QrCodeCallback has already queued one.
                    handler.sendEmptyMessageDelayed(1, 2000);
                }
            }
        });
    }

    // ======================================================================================================
    // OilStationActions ==================================================================================
    // ======================================================================================================

    /**
     * 申请加油订单
     */
    @Override
    public void onSubmit() {
        // Requests start here or from the QR dialog's refresh listener; both go through
        // submitOilOrder with the same task and plate.
        submitOilOrder();
    }

    /**
     * 打开地址选择
     */
    @Override
    public void openAddressPicker() {
        // The empty string and the type tag go to the address picker; its choice comes back as a
        // ChooseAddressEvent, which onMessage takes.
        getContext().startActivity(ChooseAddressPresenter.createIntent(getContext(), "", "TYPE_OIL_STATION"));
    }

    /**
     * 调起高德导航
     * @param position 列表位置
     */
    @Override
    public void navigateToStation(int position) {
        // Positions rejected by ListUtils end the call without opening navigation.
        if (!ListUtils.checkPositionRight(position, stations)){
            return;
        }

        GetOilStationsResponse curStation = stations.get(position);
        // The route starts at the current position, which may be a place chosen in the address
        // picker rather than the device location.
        Poi start = new Poi(this.position.getAddressName(),
                new LatLng(this.position.getLatitude(), this.position.getLongitude()), "");
        Poi end = new Poi(curStation.getStationAddress(),
                new LatLng(curStation.getStationLatitude(), curStation.getStationLongitude()), "");
        // Start and end are the only points: null stands in the waypoint list, and the driver page
        // opens in navigation mode.
        AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER, AmapPageType.NAVI);
        params.setMultipleRouteNaviMode(true);
        params.setDayAndNightMode(getContext(),1);
        params.setRouteStrategy(10);
        AmapNaviPage.getInstance().showRouteActivity(getContext(), params, null);
    }

    // ======================================================================================================
    // BasePresenter ========================================================================================
    // ======================================================================================================

    /**
     * 监听地址选择
     * @param event ChooseAddressEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ChooseAddressEvent event){
        // Events without a position are ignored; otherwise the chosen place replaces the current
        // position, fills the keyword box and reloads the nearby stations. ThreadMode.MAIN
        // delivers this on the main thread, where the view may be updated.
        if (!NullPointUtils.isEmpty(event.getPositionInfo())){
            position = event.getPositionInfo();
            getView().showStationKeyword(position.getAddressName());
            loadOilStations();
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);

        Intent intent = ((Activity) getContext()).getIntent();
        // For a plate launch the order extra is missing, so order stays null; for a task launch
        // getStringExtra returns null, which replaces the empty default plateNo.
        if (!NullPointUtils.isEmpty(intent)) {
            order = (GetOrderResponse) intent.getSerializableExtra("KEY_ORDER_RESPONSE");
            plateNo = intent.getStringExtra("KEY_PLATE_NO");
        }

        // The location comes from the shared LocationManager; only the keyword display depends on
        // an address name, and stations load from the coordinates either way.
        position = LocationManager.INSTANCE.getLocalMsg();
        if (!NullPointUtils.isEmpty(position.getAddressName())) {
            getView().showStationKeyword(position.getAddressName());
        }

        loadOilStations();

        // The dialog is built here, after the view exists, and its refresh listener resubmits the
        // order to fetch a new QR code.
        qrDialog = new OilQRCodeDialog(getContext());
        qrDialog.setRefreshListener(new OilQRCodeDialog.RefreshListener() {
            @Override
            public void onRefresh() {
                submitOilOrder();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Setting destroyed makes any poll reply already in flight return early, and clearing
        // message 1 cancels the queued poll, so the loop ends with the screen.
        destroyed = true;
        handler.removeMessages(1);
        if (qrDialog != null) {
            qrDialog.dismiss();
        }
        super.onDestroy();
    }
}

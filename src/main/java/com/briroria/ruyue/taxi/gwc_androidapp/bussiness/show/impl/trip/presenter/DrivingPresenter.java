/*
 * Drives the live trip screen, with state shared by network callbacks, a Handler timer and socket
 * pushes. The order comes from the intent, and a detail request then plans a route through the
 * order's via points. The first route result draws that route and starts the mileage poll, which
 * repeats every 15 seconds. Each poll grows the car track, moves the map, searches a new remaining
 * route and shows fare info. Later route results only refresh the remaining time and distance.
 * Order status 6 from a poll, or status 6 with result 8 from a socket push, opens the
 * finished-trip page and closes this one.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.google.gson.Gson;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.QrCodeLoader;
import com.briroria.ruyue.taxi.gwc_androidapp.common.map.service.RouteSearcher;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.UseCarRemarkDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.DrivingActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripRouteView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.MessagePushEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.BaseSocketBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive.OrderStatusChangedReceiveDataBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.BaseOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetDriverInfoRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.QueryOrderKMRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetCarGpsResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetDriverInfoResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.QueryOrderKMResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.PictureInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetDriverInfoProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetOrderNewProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.QueryOrderKMProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实时行程Presenter<br/>
 */
public class DrivingPresenter extends BasePresenter<TripRouteView> implements TripPresenter {
    /** 定时查询订单里程的消息码 */
    private static final int MESSAGE_QUERY_ORDER_KM = 113;
    /** 订单号 */
    private String orderNo;
    /** 订单信息 */
    private GetOrderResponse order;
    /** 行程信息 */
    private QueryOrderKMResponse orderKmResponse;
    /** 上车时的备注图片或文字 */
    private ArrayList<String> picPaths = new ArrayList<>();
    /** 轨迹点 */
    private ArrayList<LatLng> routePoints = new ArrayList<>();
    /** 路径搜索 */
    private RouteSearcher routeSearcher;
    /** 订单状态 */
    private int orderStatus;
    /** 是否已完成首次路径规划 */
    private boolean isSearchInProgress;
    /** 途经点 */
    private ArrayList<LatLonPoint> viaPoints = new ArrayList<>();
    /** 驾驶员信息 */
    private GetDriverInfoResponse driverInfo;
    /** 定时器 */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Only the mileage-query code is acted on. Returning true marks every message as
            // handled, including codes this switch ignores.
            switch (message.what) {
                case MESSAGE_QUERY_ORDER_KM:// 15秒
                    // 拉取订单里程
                    queryOrderKm();
                    break;
            }
            return true;
        }
    });

    /**
     * Only hands the host and wait view to the base class; setup happens in onViewCreated.
     */
    public DrivingPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);

    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // 1. 获取订单信息
        Intent intent = ((Activity) getActivity()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            // The whole order arrives serialized under the key written by createIntent.
            order = (GetOrderResponse) intent.getSerializableExtra("KEY_ORDER_RESPONSE");
        }

        // Without an order nothing starts: no requests are sent, routeSearcher stays null and
        // polling never begins.
        if (NullPointUtils.isEmpty(order)) {
            return;
        }
        orderNo = order.getOrderNo();

        // 2. 请求网络
        requestOrderDetail();

        // 3. 路径搜索
        routeSearcher = new RouteSearcher(getAppContext());
        // 设置计算完成监听器
        routeSearcher.setCallback(new RouteSearcher.RouteCallback() {
            @Override
            public void onRouteCalculated(DrivePath drivePath, LatLonPoint leftPoint, LatLonPoint rightPoint, float remainingDistance, int remainingTime) {
                // The flag separates the first route result, which comes from the via-point search
                // in requestOrderDetail, from later ones. Later results come from searches started
                // in queryOrderKm.
                if (!isSearchInProgress) {
                    isSearchInProgress = true;
                    // 首次绘制含途经点的路径
                    getView().drawRoute(drivePath, leftPoint, rightPoint, viaPoints);
                    // 查询订单里程并开始定时刷新
                    queryOrderKm();
                } else {
                    // 刷新
                    getView().showRemainingTripInfo(null, remainingTime, remainingDistance);
                }
            }
        });

        // 4. 单独请求驾驶员信息
        requestDriverInfo();
    }

    // 查询订单里程
    private void queryOrderKm() {
        // Runs first from the first route result, then from the handler. Each call sends one
        // request and re-arms the timer at the end of the method.
        BaseOrderRequest request = new QueryOrderKMRequest();
        request.setOrderNo(orderNo);
        QueryOrderKMProtocol protocol = new QueryOrderKMProtocol();
        protocol.sendRequest(request, new ProtocolCallback<BaseJsonResponse<QueryOrderKMResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<QueryOrderKMResponse> baseResponse) {
                // 3. 更新行程信息及地图
                orderKmResponse = baseResponse.getData();
                // An empty payload stops this round, but the timer set below still fires again.
                if (NullPointUtils.isEmpty(orderKmResponse)) {
                    return;
                }

                // 更新订单状态
                orderStatus = orderKmResponse.getOrderStatus();
                // Status 6 leaves for the finished-trip page before any track or fare update is
                // made.
                if (orderStatus == 6) {
                    // 跳转到行程完成页面并关闭本页面
                    getActivity().startActivity(DrivingOverPresenter.createIntent(getActivity(), orderNo));
                    finish();
                    return;
                }

                ArrayList<GetCarGpsResponse> pointList = orderKmResponse.getGpsRoutes();

                ArrayList<LatLng> latLngList = new ArrayList<>();
                ArrayList<LatLng> centerList = new ArrayList<>();

                // Every poll rebuilds the full track from the response; routePoints only keeps the
                // previous size for comparison.
                for (GetCarGpsResponse response : pointList) {
                    LatLng latLng = new LatLng(response.getGDLat(), response.getGDLon());
                    latLngList.add(latLng);
                }

                // On the first poll with points, the whole track becomes the segment to show.
                if (NullPointUtils.isEmpty(routePoints)) {
                    // 首次获取轨迹点集合
                    routePoints.addAll(latLngList);
                    centerList.addAll(routePoints);
                } else {
                    if (latLngList.size() > routePoints.size()) {
                        // 更新中心点集合
                        centerList.addAll(latLngList.subList(routePoints.size() - 1, latLngList.size()));
                        routePoints.clear();
                        routePoints.addAll(latLngList);
                        // A segment whose ends coincide means the car has not moved. That round
                        // returns early and skips the fare update below as well.
                        if (centerList.get(0).equals(centerList.get(centerList.size() - 1))) {
                            // 首尾两点重合, 不更新地图
                            return;
                        }
                    } else {
                        // When the track did not grow, the whole round ends here, and the mileage
                        // and fare display is not refreshed.
                        return;
                    }

                }

                if (!NullPointUtils.isEmpty(centerList)) {
                    // Moves the map view to the new segment, then draws it as driven track.
                    getView().showRouteToDriver(centerList, 15);// 移动地图视角
                    getView().drawActualRoute(centerList);

                    // 路径搜索
                    if (isSearchInProgress) {
                        // The order's destination is passed as the first pair and the last point
                        // of centerList as the second. That point is the newest known car
                        // position.
                        LatLng current = centerList.get(centerList.size() - 1);
                        // This runs only after the first route result, so its result always takes
                        // the refresh branch of the callback.
                        routeSearcher.searchDriveRoute(order.getEdGdLat(), order.getEdGdLon(),
                                current.latitude, current.longitude);
                    }
                }

                // 4. 更新里程金额
                getView().showRemainingTripInfo(orderKmResponse, -1, -1f);
            }
        });

        // 重启计时器
        handler.removeMessages(MESSAGE_QUERY_ORDER_KM);
        // Removing before sending keeps at most one pending message. The delay counts from when
        // the request is sent, not from its response, so polls run about every 15 seconds however
        // long responses take.
        handler.sendEmptyMessageDelayed(MESSAGE_QUERY_ORDER_KM, 15 * 1000);
    }

    /**
     * 请求司机信息<br/>
     */
    private void requestDriverInfo() {
        // 已有司机信息时不再请求
        if (!NullPointUtils.isEmpty(driverInfo)) {
            // Driver info is fetched once; a result already stored stops a second request.
            return;
        }
        BaseOrderRequest request = new GetDriverInfoRequest();
        request.setOrderNo(orderNo);

        GetDriverInfoProtocol protocol = new GetDriverInfoProtocol();
        protocol.sendRequest(request, new ProtocolCallback<BaseJsonResponse<GetDriverInfoResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<GetDriverInfoResponse> baseResponse) {
                // Both the payload and its nested driver info must be present before anything is
                // stored or shown.
                if (NullPointUtils.isEmpty(baseResponse.getData()) || NullPointUtils.isEmpty(baseResponse.getData().getDriverInfo())) {
                    return;
                }
                driverInfo = baseResponse.getData();
                getView().showDriverInfo(driverInfo);
            }
        });
    }

    /**
     * 创建意图
     */
    public static Intent createIntent(Context context, GetOrderResponse order) {
        // Pairs with onViewCreated, which reads this serialized order back under the same key.
        Intent intent = new Intent(context, DrivingActivity.class);
        // 订单信息
        intent.putExtra("KEY_ORDER_RESPONSE", order);
        return intent;
    }

    /**
     * 请求订单详情网络<br>
     * 成功回调 && {@link #routeSearcher}发起路径规划 && {@link #getView()}显示订单信息
     */
    private void requestOrderDetail() {
        BaseOrderRequest request = new GetOrderNewRequest();
        request.setOrderNo(orderNo);

        GetOrderNewProtocol protocol = new GetOrderNewProtocol();
        protocol.sendRequest(request, new ProtocolCallback<BaseJsonResponse<GetOrderNewResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<GetOrderNewResponse> baseResponse) {
                GetOrderNewResponse response = baseResponse.getData();
                // 3. 更新图片数据源
                if (!NullPointUtils.isEmpty(response.getPictures())) {
                    picPaths.clear();
                    for (PictureInfo info : response.getPictures()) {
                        picPaths.add(info.getFullPath());
                    }
                }

                // 4. 更新订单信息
                order = response.getOrderInfo();
                if (NullPointUtils.isEmpty(order)) {
                    return;
                }
                boolean isShowCheck = !NullPointUtils.isEmpty(order.getRemark()) || !NullPointUtils.isEmpty(picPaths);
                // Sets the status from the detail response; polls and pushes overwrite it later.
                orderStatus = order.getOrderStatus();
                getView().showOrderInfo(order, isShowCheck);

                // 5. 路径搜索
                if (!NullPointUtils.isEmpty(response.getOrderDestinations())) {
                    // 途经点
                    for (ViaPoint viaPoint : response.getOrderDestinations()) {
                        // Via points are appended to the same list that the first route result
                        // draws with drawRoute.
                        LatLonPoint viaLatLon = new LatLonPoint(viaPoint.getEdLat(), viaPoint.getEdLon());
                        viaPoints.add(viaLatLon);
                    }
                }
                // This is the first search. Its result sets isSearchInProgress and starts the
                // mileage polling.
                routeSearcher.searchDriveRouteVia(order.getBgGdLat(), order.getBgGdLon(), order.getEdGdLat(),
                        order.getEdGdLon(), viaPoints);
            }
        });
    }

    @Override
    public void showRemarkDetail() {
        // Passes whatever order and pictures are loaded at the time of the tap.
        getActivity().startActivity(UseCarRemarkDetailPresenter.createIntent(getActivity(), order, picPaths));
    }

    @Override
    public void showQrCode() {
        // The QR code is generated from the order number alone.
        new QrCodeLoader(getActivity(), orderNo).generateQrCode();
    }

    // 销毁时停止定时器
    @Override
    public void onDestroy() {
        // Removing the pending message stops the 15-second polling cycle from re-arming itself.
        handler.removeMessages(MESSAGE_QUERY_ORDER_KM);
        super.onDestroy();
    }

    /**
     * POSTING runs this handler on the thread that posted the event. Priority 100 places it ahead
     * of subscribers with a lower priority.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.POSTING)
    public void onMessagePush(MessagePushEvent event) {
        Gson gson = new Gson();
        BaseSocketBean socketBean = event.getSocketBean();
        // Only "OrderStatusChanged" is handled; every other command is ignored.
        switch (socketBean.getCmd()) {
            case "OrderStatusChanged":
                // 订单状态变化通知
                OrderStatusChangedReceiveDataBean statusChangedBean =
                        gson.fromJson(socketBean.getDataString(), OrderStatusChangedReceiveDataBean.class);
                if (NullPointUtils.isEmpty(statusChangedBean)) {
                    return;
                }
                // Pushes without order info, or for a different order number, are dropped.
                if (NullPointUtils.isEmpty(statusChangedBean.getOrderInfo())
                        || !statusChangedBean.getOrderInfo().getOrderNo().equals(orderNo)) {
                    return;
                }
                orderStatus = statusChangedBean.getOrderInfo().getOrderStatus();
                if (orderStatus == 6) {
                    // The page switches only when status 6 and result 8 arrive together. Status 6
                    // with any other result only updates orderStatus.
                    if (statusChangedBean.getOrderInfo().getOrderResult() == 8) {
                        getActivity().startActivity(DrivingOverPresenter.createIntent(getActivity(), orderNo));
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }
}

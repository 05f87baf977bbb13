/*
 * Presenter for the order-detail screen. It keeps one order up to date by polling the server for
 * the order every 30 seconds and for the car's GPS every 15 seconds through a Handler, and turns
 * each result into view updates. onViewCreated reads the order number from the launching Intent,
 * starts the first order fetch and sets up a RouteSearcher. That searcher's callback draws the
 * planned route once and afterwards reports time and distance from the order start to the car.
 * handleOrderStatus maps each order status to an action: fetching driver info, starting GPS
 * polling, or handing off to another screen. EventBus pushes either replace the order or, on
 * cancellation, stop polling and show a dialog.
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
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.alert_view.OnItemClickListener;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.common.map.service.RouteSearcher;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.QrCodeLoader;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.HomePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.AuditLogPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.UseCarRemarkDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.WaitingOrderActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripDetailView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripStateView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.MessagePushEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.OrderAuditLogsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.OrderAuditLogsResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.BaseSocketBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive.OrderCanceledReceiveDataBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive.OrderStatusChangedReceiveDataBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.BaseOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.CancelOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetCarGpsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetDriverInfoRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.RemainderOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetCarGpsResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetDriverInfoResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.PictureInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.OrderAuditLogsProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.CancelOrderProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetCarGpsProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetDriverInfoProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetOrderNewProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.RemainderOrderProtocol;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BasePresenter<TripDetailView>
        implements TripStateView {
    /**
     * Read from the launching Intent and sent with every request; pushed events are compared
     * against it so only this order's events are handled.
     */
    private String orderNo;

    /**
     * Copied from orderInfo in handleOrderStatus; statuses 1 to 6 have branches there, any other
     * value does nothing.
     */
    private int status;

    /**
     * Set from each poll response that carries order info and from OrderStatusChanged pushes; it
     * stays null until the first such response, and cancelOrder and remainderOrder do nothing
     * while it is null.
     */
    private GetOrderResponse orderInfo;

    /**
     * Full picture URLs from the latest order response; used to decide whether the remark section
     * shows and passed to the remark detail screen.
     */
    private ArrayList<String> picPaths = new ArrayList<>();

    /**
     * Once this is set, loadDriverInfo makes no further request.
     */
    private GetDriverInfoResponse driverInfo;
    /**
     * Cached so later polls reuse it and request the audit log only while it is missing or has no
     * status entries.
     */
    private AuditLogInfo auditLogInfo;

    /**
     * Created in onViewCreated; its one callback serves both the planned-route search and the
     * later start-to-car searches.
     */
    private RouteSearcher routeSearcher;
    //驾驶员所走路线点，画轨迹使用
    private ArrayList<LatLng> gpsPoints = new ArrayList<>();
    /**
     * Via-point coordinates from the order response, used as waypoints for the planned route and
     * handed to drawRoute.
     */
    private ArrayList<LatLonPoint> destinationPoints = new ArrayList<>();
    /**
     * Latest car position; if a GPS fix arrives before the planned route is drawn, the route
     * callback uses it to start the first start-to-car search.
     */
    private LatLng currentLatLng;

    /**
     * Before the first route result this is false and that result is drawn as the planned route;
     * after it, results only update distance and time, and requestCarGps may search start-to-car.
     */
    private boolean routeDrawn;
    /**
     * Makes showOrderInfo and the planned-route search run only for the first response that
     * carries order info.
     */
    private boolean initialized;


    public OrderDetailActivity(@NonNull HostContext context, BaseWaitView waitView) {
        super(context, waitView);
    }

    // 112: 轮询订单详情，113: 轮询车辆位置
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each case calls a method that re-posts its own message, so every message keeps one
            // polling loop going.
            switch (msg.what) {
                case 112:
                    loadOrderDetail();
                    break;

                case 113:
                    requestCarGps();
                    break;
            }

            // Returning true marks the message as handled, so the Handler's own handleMessage is
            // not called.
            return true;
        }
    });

    /**
     * Shows the audit log only when both the data and its audit info are present; otherwise the
     * success callback does nothing.
     */
    private void loadAuditLog() {
        OrderAuditLogsRequest request = new OrderAuditLogsRequest();
        request.setOrderNo(orderNo);
        new OrderAuditLogsProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse<OrderAuditLogsResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<OrderAuditLogsResponse> response) {
                if (!NullPointUtils.isEmpty(response.getData())
                        && !NullPointUtils.isEmpty(response.getData().getAuditLogInfo())) {
                    auditLogInfo = response.getData().getAuditLogInfo();
                    getView().showAuditLog(auditLogInfo);
                }
            }
        });
    }


    /**
     * Appends the car's position to gpsPoints and draws its newest movement. The reschedule sits
     * outside the callback, so polling goes on every 15 seconds whatever the response holds.
     */
    private void requestCarGps() {
        BaseOrderRequest request = new GetCarGpsRequest();
        request.setOrderNo(orderNo);
        new GetCarGpsProtocol().sendRequest(request,
                new ProtocolCallback<BaseJsonResponse<ArrayList<GetCarGpsResponse>>>() {
                    @Override
                    public void onSuccess(BaseJsonResponse<ArrayList<GetCarGpsResponse>> response) {
                        //显示行车地图
                        if (!NullPointUtils.isEmpty(response.getData())) {
                            // Only the first element of the returned list is used.
                            GetCarGpsResponse carGps = response.getData().get(0);
                            gpsPoints.add(new LatLng(carGps.getGDLat(), carGps.getGDLon()));
                            ArrayList<LatLng> carPoints = new ArrayList<>();
                            // Example: the first fix A gives carPoints [A]. A second fix B gives
                            // [A, B], drawn as a segment. If a third fix is again B, the last two
                            // points [B, B] are equal, so the method returns early: nothing is
                            // drawn and currentLatLng is not updated, though the duplicate stays
                            // in gpsPoints.
                            if (gpsPoints.size() == 1) {
                                carPoints.add(gpsPoints.get(0));
                            } else if (gpsPoints.size() > 1) {
                                carPoints.addAll(gpsPoints.subList(gpsPoints.size() - 2, gpsPoints.size()));
                                if (carPoints.get(0).equals(carPoints.get(carPoints.size() - 1))) {
                                    return;
                                }
                            }
                            if (!NullPointUtils.isEmpty(carPoints)) {
                                getView().showRouteToDriver(carPoints, 15);
                            }

                            // Once the planned route exists, each new position starts a
                            // start-to-car search; the route callback's else branch then shows its
                            // time and distance.
                            currentLatLng = new LatLng(carGps.getGDLat(), carGps.getGDLon());
                            if (routeDrawn) {
                                routeSearcher.searchDriveRoute(orderInfo.getBgGdLat(), orderInfo.getBgGdLon(),
                                        currentLatLng.latitude, currentLatLng.longitude);
                            }
                        }
                    }
                });
        // Removing before posting keeps at most one pending 113, even when handleOrderStatus calls
        // this while a poll is already scheduled.
        handler.removeMessages(113);
        handler.sendEmptyMessageDelayed(113, 15000L);
    }

    /**
     * Called on every status 1 to 3 update, so the request is retried until a response with driver
     * details fills the cache.
     */
    private void loadDriverInfo() {
        if (NullPointUtils.isEmpty(driverInfo)) {
            //请求司机信息
            BaseOrderRequest request = new GetDriverInfoRequest();
            request.setOrderNo(orderNo);
            new GetDriverInfoProtocol().sendRequest(request,
                    new ProtocolCallback<BaseJsonResponse<GetDriverInfoResponse>>() {
                        @Override
                        public void onSuccess(BaseJsonResponse<GetDriverInfoResponse> response) {
                            if (!NullPointUtils.isEmpty(response.getData()) &&
                                    !NullPointUtils.isEmpty(response.getData().getDriverInfo())) {
                                driverInfo = response.getData();
                                handler.removeMessages(111);
                                getView().showDriverInfo(driverInfo);
                            }
                        }
                    });
        }
    }

    /**
     * Builds an Intent for WaitingOrderActivity that carries the order number and waiting minutes
     * under the keys onViewCreated reads.
     */
    public static Intent createIntent(Context context, String orderNo, int minutes) {
        Intent intent = new Intent(context, WaitingOrderActivity.class);
        intent.putExtra("KEY_ORDER_NO", orderNo);
        intent.putExtra("KEY_WAITING_TIME", minutes);
        return intent;
    }

    /**
     * Fetches the order, refreshes pictures, via points and order info, runs handleOrderStatus,
     * then updates the audit log. Like requestCarGps, it re-posts 112 after 30 seconds whether or
     * not the request succeeds.
     */
    private void loadOrderDetail() {
        BaseOrderRequest request = new GetOrderNewRequest();
        request.setOrderNo(orderNo);
        new GetOrderNewProtocol().sendRequest(request,
                new ProtocolCallback<BaseJsonResponse<GetOrderNewResponse>>() {
                    @Override
                    public void onSuccess(BaseJsonResponse<GetOrderNewResponse> response) {
                        GetOrderNewResponse data = response.getData();
                        // The picture list is replaced only when the response has pictures, so a
                        // response without them keeps the earlier paths.
                        if (!NullPointUtils.isEmpty(data.getPictures())) {
                            picPaths.clear();
                            for (PictureInfo info : data.getPictures()) {
                                picPaths.add(info.getFullPath());
                            }
                        }

                        // Via points are shown and their coordinates added for the planned-route
                        // search made just below on the first pass.
                        if (!NullPointUtils.isEmpty(data.getOrderDestinations())) {
                            getView().showViaPoints(data.getOrderDestinations());
                            for (ViaPoint point : data.getOrderDestinations()) {
                                LatLonPoint destinationPoint = new LatLonPoint(point.getEdLat(), point.getEdLon());
                                destinationPoints.add(destinationPoint);
                            }
                        }

                        // On this path orderInfo is kept when the response has none, and the
                        // method returns early. Polling still continues, because the
                        // reschedule sits outside this callback.
                        GetOrderResponse newOrderInfo = data.getOrderInfo();
                        if (NullPointUtils.isEmpty(newOrderInfo)) {
                            return;
                        }
                        orderInfo = newOrderInfo;

                        // The remark section is shown when there is either a remark or at least
                        // one picture.
                        if (!initialized) {
                            boolean showRemarkPic = !NullPointUtils.isEmpty(orderInfo.getRemark()) ||
                                    !NullPointUtils.isEmpty(picPaths);
                            getView().showOrderInfo(orderInfo, showRemarkPic);
                            routeSearcher.searchDriveRouteVia(orderInfo.getBgGdLat(), orderInfo.getBgGdLon(),
                                    orderInfo.getEdGdLat(), orderInfo.getEdGdLon(), destinationPoints);
                            initialized = true;
                        }

                        // Runs on every poll, so status changes are acted on within 30 seconds
                        // even without a push.
                        handleOrderStatus();

                        // For orders needing audit (flag 1), a cached log with entries is shown
                        // again and anything else triggers a fetch. Passing null tells the view
                        // there is no audit log to show.
                        if (orderInfo.getIsNeedAudit() == 1) {
                            if (!NullPointUtils.isEmpty(auditLogInfo) && !NullPointUtils.isEmpty(auditLogInfo.getAuditStatusInfoList())) {
                                getView().showAuditLog(auditLogInfo);
                            } else {
                                loadAuditLog();
                            }
                        } else {
                            getView().showAuditLog(null);
                        }
                    }
                });
        // Same single-pending-message pattern as for 113, here for the order poll.
        handler.removeMessages(112);
        handler.sendEmptyMessageDelayed(112, 30000L);
    }

    /**
     * Expects orderInfo to be non-null; both callers set it just before calling. Status 1 fetches
     * the driver only, 2 and 3 also start GPS polling, 4 and 5 hand off to the driving screen, and
     * 6 may hand off to the finished screen.
     */
    private void handleOrderStatus() {
        status = orderInfo.getOrderStatus();
        switch (status) {
            case 1: {
                loadDriverInfo();
                handler.removeMessages(111);
            }
            break;

            case 2:
            case 3: {
                loadDriverInfo();

                // GPS polling is started only while no fix has been stored; after that
                // requestCarGps keeps rescheduling itself.
                if (NullPointUtils.isEmpty(gpsPoints)) {
                    requestCarGps();
                }

                handler.removeMessages(111);
            }
            break;

            case 4:
            case 5:
                // This screen closes after starting the next one, so a back press does not return
                // to it.
                getActivity().startActivity(DrivingPresenter.createIntent(getActivity(), orderInfo));
                finish();
                break;

            case 6: {
                // Only order result 8 leads to the finished screen; any other result for status 6
                // leaves this screen open.
                if (orderInfo.getOrderResult() == 8) {
                    getActivity().startActivity(DrivingOverPresenter.createIntent(getActivity(), orderNo));
                    finish();
                }
            }
            break;
        }
    }

    @Override
    public void callDriver() {
        // Dials only when driver info with driver details has been loaded.
        if (!NullPointUtils.isEmpty(driverInfo) && !NullPointUtils.isEmpty(driverInfo.getDriverInfo())) {
            DecimalFormatUtil.callPhone(getActivity(), driverInfo.getDriverInfo().getPhone());
        }
    }

    @Override
    public void showRemarkDetail() {
        // Passes the current order and the picture URLs gathered from the latest poll.
        getActivity().startActivity(UseCarRemarkDetailPresenter.createIntent(getActivity(), orderInfo, picPaths));
    }

    @Override
    public void cancelOrder() {
        // Uses the order number inside orderInfo; the request is skipped until the order has
        // loaded, and success is handled by CancelOrderCallback.
        if (!NullPointUtils.isEmpty(orderInfo)) {
            BaseOrderRequest request = new CancelOrderRequest();
            request.setOrderNo(orderInfo.getOrderNo());
            new CancelOrderProtocol().sendRequest(request, new CancelOrderCallback());
        }
    }

    @Override
    public void showQrCode() {
        new QrCodeLoader(getActivity(), orderNo).generateQrCode();
    }

    @Override
    public void remainderOrder() {
        if (NullPointUtils.isEmpty(orderInfo)) {
            return;
        }
        // On success the server's remark text is shown as a toast.
        BaseOrderRequest request = new RemainderOrderRequest();
        request.setOrderNo(orderInfo.getOrderNo());
        new RemainderOrderProtocol().sendRequest(request, new ViewProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse response) {
                ToastUtils.toast(response.getRemark());
            }
        });
    }

    /**
     * POSTING runs the handler on the posting thread, which EventBus requires for
     * cancelEventDelivery. Priority 90 makes it run before lower-priority subscribers, so a
     * cancellation here keeps the event from reaching them.
     */
    @Subscribe(priority = 90, threadMode = ThreadMode.POSTING)
    public void onMessagePush(MessagePushEvent event) {
        Gson gson = new Gson();
        BaseSocketBean socketBean = event.getSocketBean();

        // Command names are matched exactly as sent; any other command is ignored.
        switch (socketBean.getCmd()) {
            case "OrderStatusChanged": {
                OrderStatusChangedReceiveDataBean s = gson.fromJson(socketBean.getDataString(),
                        OrderStatusChangedReceiveDataBean.class);

                // An event for another order, or one without order info, is ignored; a match
                // replaces orderInfo and acts on its status at once instead of at the next poll.
                if (!NullPointUtils.isEmpty(s) && !NullPointUtils.isEmpty(s.getOrderInfo())
                        && s.getOrderInfo().getOrderNo().equals(orderNo)) {
                    orderInfo = s.getOrderInfo();
                    handleOrderStatus();
                }
            }
            break;
            case "OrderCancled": {
                OrderCanceledReceiveDataBean s = gson.fromJson(socketBean.getDataString(),
                        OrderCanceledReceiveDataBean.class);

                if (!NullPointUtils.isEmpty(s) && !NullPointUtils.isEmpty(s.getOrderInfo())
                        && s.getOrderInfo().getOrderNo().equals(orderNo)) {

                    // Both polls stop, so no further order or GPS requests go out for the
                    // cancelled order.
                    handler.removeMessages(112);
                    handler.removeMessages(113);

                    EventBus.getDefault().cancelEventDelivery(event);

                    AlertDialogHelper.create(getActivity().getString(R.string.ry_dialog_order_cancelled_title_hint),
                            null, null, getActivity().getString(R.string.ry_dialog_order_cancelled_ok_hint),
                            getActivity(), new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    // Position -1 opens the home screen and leaves this one open;
                                    // position 0 opens home and closes this screen.
                                    if (position == -1) {
                                        getActivity().startActivity(HomePresenter.createIntent(getActivity()));
                                        return;
                                    }

                                    if (position == 0) {
                                        getActivity().startActivity(HomePresenter.createIntent(getActivity()));
                                        finish();
                                    }
                                }
                            }).show();
                }
            }
            break;
        }
    }


    @Override
    public void showAuditLog() {
        // Opens the audit log screen only for orders needing audit, using the cached log; it reads
        // orderInfo, so the order must have loaded.
        if (orderInfo.getIsNeedAudit() == 1) {
            getActivity().startActivity(AuditLogPresenter.createIntent(getActivity(), auditLogInfo));
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);

        // The keys match those written by createIntent.
        Intent intent = ((Activity) getActivity()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            orderNo = intent.getStringExtra("KEY_ORDER_NO");
            intent.getIntExtra("KEY_WAITING_TIME", -1);
        }

        // The first fetch runs only when an order number was passed; after that it repeats itself
        // through the handler.
        if (!NullPointUtils.isEmpty(orderNo)) {
            loadOrderDetail();
        }

        routeSearcher = new RouteSearcher(getAppContext());
        routeSearcher.setCallback(new RouteSearcher.RouteCallback() {
            @Override
            public void onRouteCalculated(DrivePath drivePath, LatLonPoint start, LatLonPoint end, float distance, int time) {
                if (!routeDrawn) {
                    routeDrawn = true;
                    // The planned route is drawn with the via points; if a car position is already
                    // known, the first start-to-car search is started right away.
                    getView().drawRoute(drivePath, start, end, destinationPoints);

                    if (!NullPointUtils.isEmpty(currentLatLng)) {
                        routeSearcher.searchDriveRoute(orderInfo.getBgGdLat(), orderInfo.getBgGdLon(),
                                currentLatLng.latitude, currentLatLng.longitude);
                    }
                } else {
                    // Results after the first come from start-to-car searches and only update the
                    // displayed time and distance.
                    getView().showDistance(time, distance);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removing pending messages stops both polling loops, so no callbacks fire once the screen
        // is gone.
        handler.removeMessages(111);
        handler.removeMessages(112);
        handler.removeMessages(113);

        super.onDestroy();
    }


    /**
     * On success, confirms the cancellation with a toast and closes this screen.
     */
    private class CancelOrderCallback extends ViewProtocolCallback<BaseJsonResponse> {
        @Override
        public void onSuccess(BaseJsonResponse baseJsonResponse) {
            ToastUtils.toast(getActivity().getString(R.string.ry_toast_tv_cancel_order_success_hint));
            finish();
        }
    }
}

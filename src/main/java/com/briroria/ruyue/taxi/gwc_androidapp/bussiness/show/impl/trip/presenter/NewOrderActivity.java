/*
 * Presents a finished order on a map screen. onViewCreated reads the order from the intent built
 * by newIntent, fills picture paths and via points, shows the order info, starts the GPS trace
 * request, sets up route search and the trace client, and shows or fetches the audit log. Recorded
 * GPS points come back from the server and are sent to LBSTraceClient for correction, and the
 * corrected line is drawn. The planned route is searched once the map reports it has loaded, and
 * click handlers toggle map and voice state or open remark, audit and cost screens.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;
import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.common.map.service.RouteSearcher;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.AuditLogPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.UseCarRemarkDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.CompletedOrderActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.OrderAuditLogsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.OrderAuditLogsResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.BaseOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.FinishOrderKMRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.FinishOrderKMResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetCarGpsResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.PictureInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.OrderAuditLogsProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.FinishOrderKMProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DateUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripMapNavigator;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripMapView;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;
import java.util.List;

public class NewOrderActivity extends BasePresenter<TripMapView> implements TripMapNavigator {

    private String orderNo;
    private GetOrderResponse orderResponse;

    private RouteSearcher routeSearcher; // 路线规划引擎
    /**
     * Filled once from the order's destinations; both the route search and its callback turn these
     * into LatLonPoints built from each point's end coordinates.
     */
    private ArrayList<ViaPoint> viaPoints = new ArrayList<>();

    private LBSTraceClient traceClient; // 轨迹纠偏客户端
    private boolean mapMode = false;

    private ArrayList<String> picturePaths = new ArrayList<>();

    private GetOrderNewResponse orderNewResponse;

    private AuditLogInfo auditLogInfo;

    private boolean voiceOn;

    /**
     * Collects the raw GPS points for correction; loadTrace appends to it and nothing here clears
     * it.
     */
    private List<TraceLocation> traceLocations = new ArrayList<>();

    public NewOrderActivity(@NonNull HostContext host, BaseWaitView waitView) {
        super(host, waitView);
    }

    /**
     * 加载操作记录
     */
    private void loadAuditLog(){
        // Uses orderResponse's order number, so it may only run after onViewCreated has set
        // orderResponse.
        OrderAuditLogsRequest orderAuditLogsRequest = new OrderAuditLogsRequest();
        orderAuditLogsRequest.setOrderNo(orderResponse.getOrderNo());
        new OrderAuditLogsProtocol().sendRequest(orderAuditLogsRequest, new ProtocolCallback<BaseJsonResponse<OrderAuditLogsResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<OrderAuditLogsResponse> response) {
                // The fetched log is kept in auditLogInfo so onAuditClick can pass it on; if the
                // data or its log is empty, the view is left unchanged.
                if (!NullPointUtils.isEmpty(response.getData()) && !NullPointUtils.isEmpty(response.getData().getAuditLogInfo())){
                    auditLogInfo = response.getData().getAuditLogInfo();
                    getView().showAuditLog(auditLogInfo);
                }
            }
        });
    }

    private void loadTrace() {
        BaseOrderRequest request = new FinishOrderKMRequest();
        // Reads the orderNo field, which onViewCreated assigns from orderResponse before calling
        // this.
        request.setOrderNo(orderNo);
        new FinishOrderKMProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse<FinishOrderKMResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<FinishOrderKMResponse> response) {
                // Each GPS route point becomes a TraceLocation holding its lat, lon, speed and
                // direction and its GPS time parsed to milliseconds.
                if (!NullPointUtils.isEmpty(response.getData().getGpsRoutes())) {
                    for (GetCarGpsResponse getCarGpsResponse : response.getData().getGpsRoutes()) {
                        traceLocations.add(new TraceLocation(getCarGpsResponse.getGDLat(),
                                getCarGpsResponse.getGDLon(),
                                getCarGpsResponse.getGPSSpeed(),
                                getCarGpsResponse.getDirection(),
                                DateUtils.parseMillis(getCarGpsResponse.getGpsTime())));
                    }

                    if (!NullPointUtils.isEmpty(traceLocations)) {
                        // The trace id is the order number with its first five characters dropped,
                        // parsed as an int: ABCDE123 gives 123, and a remainder that is not a
                        // plain int makes parseInt throw NumberFormatException.
                        int service_id = Integer.parseInt(orderNo.substring(5));//轨迹所属 service id
                        // traceClient is assigned in onViewCreated after loadTrace is called; it
                        // is read here only once the server response arrives.
                        traceClient.queryProcessedTrace(service_id, traceLocations, 1, new TraceListener() {
                            @Override
                            public void onRequestFailed(int i, String s) {
                                //请求失败
                                RyLog.e(s);
                            }

                            @Override
                            public void onTraceProcessing(int i, int i1, List<LatLng> list) {
                                // 纠偏后的结果回调接口
                            }

                            @Override
                            public void onFinished(int i, List<LatLng> list, int i1, int i2) {
                                //完成回调
                                RyLog.d(list.toString());
                                // The listener's List is copied into an ArrayList for
                                // drawActualRoute.
                                ArrayList<LatLng> locations = new ArrayList<>();
                                locations.addAll(list);
                                getView().drawActualRoute(locations);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onCallClick() {
        // Call and message clicks share showTip; the boolean is false for a call and true for a
        // message.
        getView().showTip(orderNo, false);
    }

    /**
     * Builds the intent for CompletedOrderActivity; the key must match the one onViewCreated
     * reads.
     */
    public static Intent newIntent(Context c, GetOrderNewResponse response){
        Intent intent = new Intent(c, CompletedOrderActivity.class);
        intent.putExtra("KEY_ORDER_NEW_RESPONSE", response);
        return intent;
    }

    @Override
    public void onCostDetailsClick() {
        // 查看行程费用明细
        getView().showCostDetail(orderNewResponse);
    }

    @Override
    public void onMapModeClick() {
        // mapMode starts false, so the first click passes true to setMapExpanded.
        mapMode = !mapMode;
        getView().setMapExpanded(mapMode);
    }

    @Override
    public void onRemarkClick() {
        getContext().startActivity(UseCarRemarkDetailPresenter.createIntent(getContext(), orderResponse, picturePaths));
    }

    @Override
    public void onMessageClick() {
        getView().showTip(orderNo, true);
    }

    @Override
    public void onVoiceToggle() {
        // voiceOn starts false; each toggle flips it and passes the new value to
        // setWrapperEnabled.
        voiceOn = !voiceOn;
        getView().setWrapperEnabled(voiceOn);
    }

    @Override
    public void onMapLoaded() {
        // 绘制路线
        ArrayList<LatLonPoint> points = new ArrayList<>();
        // Via points are passed in list order as waypoints between the order's start and end
        // coordinates; the result arrives in the RouteSearcher callback set in onViewCreated.
        for (ViaPoint p : viaPoints) {
            points.add(new LatLonPoint(p.getEdLat(), p.getEdLon()));
        }
        routeSearcher.searchDriveRouteVia(orderResponse.getBgGdLat(),
                orderResponse.getBgGdLon(),
                orderResponse.getEdGdLat(),
                orderResponse.getEdGdLon(),
                points);
    }

    @Override
    public void onAuditClick() {
        // Only orders whose getIsNeedAudit() is 1 open the audit log, passing whatever
        // auditLogInfo loadAuditLog has stored so far, which may still be null.
        if (orderResponse.getIsNeedAudit() == 1){
            getContext().startActivity(AuditLogPresenter.createIntent(getContext(), auditLogInfo));
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);

        // Reads the order put in by newIntent; with no intent or no extra, the method returns
        // before any field below is set.
        Intent intent = ((Activity)getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            orderNewResponse = (GetOrderNewResponse) intent.getSerializableExtra("KEY_ORDER_NEW_RESPONSE");
        }

        if (NullPointUtils.isEmpty(orderNewResponse)) {
            return;
        }

        orderResponse = orderNewResponse.getOrderInfo();

        if (!NullPointUtils.isEmpty(orderNewResponse.getPictures())){
            for (PictureInfo p : orderNewResponse.getPictures()) {
                picturePaths.add(p.getFullPath());
            }
        }

        if (!NullPointUtils.isEmpty(orderNewResponse.getOrderDestinations())){
            viaPoints.addAll(orderNewResponse.getOrderDestinations());
        }

        // orderNo is set before loadTrace below, which reads it.
        orderNo = orderResponse.getOrderNo();

        // The remark entry shows if the order has a remark or at least one picture path; with no
        // remark but two pictures, it still shows.
        boolean showRemark = !NullPointUtils.isEmpty(orderResponse.getRemark())
                || !NullPointUtils.isEmpty(picturePaths);
        getView().showOrderInfo(orderNewResponse, showRemark);
        getView().showViaPoints(viaPoints);
        loadTrace();

        routeSearcher = new RouteSearcher(getAppContext());
        routeSearcher.setCallback(new RouteSearcher.RouteCallback() {
            @Override
            public void onRouteCalculated(DrivePath path, LatLonPoint start, LatLonPoint end, float distance, int duration) {
                ArrayList<LatLonPoint> points = new ArrayList<>();
                for (ViaPoint p : viaPoints) {
                    points.add(new LatLonPoint(p.getEdLat(), p.getEdLon()));
                }
                getView().drawRoute(path, start, end, points);
            }
        });

        // getInstance is wrapped in try so a failure is only printed, and traceClient then stays
        // null.
        try {
            traceClient = LBSTraceClient.getInstance(getAppContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For audited orders, a stored log with a non-empty status list is shown directly, and
        // otherwise the log is fetched; orders that need no audit get showAuditLog(null).
        if (orderResponse.getIsNeedAudit() == 1){
            if (!NullPointUtils.isEmpty(auditLogInfo) && !NullPointUtils.isEmpty(auditLogInfo.getAuditStatusInfoList())){
                getView().showAuditLog(auditLogInfo);
            }else {
                loadAuditLog();
            }
        }else {
            getView().showAuditLog(null);
        }
    }
}

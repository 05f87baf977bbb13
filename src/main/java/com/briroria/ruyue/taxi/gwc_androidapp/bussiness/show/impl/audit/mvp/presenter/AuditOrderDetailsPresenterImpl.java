/*
 * Presenter for an order's detail page in the audit flow. onViewCreated reads the page type and
 * the full order from the Intent built by createIntent, shows them, prepares a RouteSearcher whose
 * callback draws the route, and either fetches or shows the audit log. onMapLoaded runs the route
 * search through the collected via points, but only for unaudited orders. The other view callbacks
 * open related pages with data taken from orderResponse, and an AuditRefreshEvent, which
 * DoAuditPresenterImpl posts after a successful submit, closes this page.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.common.map.service.RouteSearcher;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.AuditOrderDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event.AuditRefreshEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view.AuditMapView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view.AuditRouteView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.AuditLogPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.RentCarConfirmPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.UseCarRemarkDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.OrderAuditLogsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.OrderAuditLogsResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.PictureInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.OrderAuditLogsProtocol;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditOrderDetailsPresenterImpl extends
        BasePresenter<AuditRouteView> implements AuditMapView {

    /**
     * Default page type; onViewCreated overwrites it with the KEY_TYPE extra whenever the
     * launching Intent is present.
     */
    private String type = "KEY_TYPE_UNAUDITED";
    private GetOrderNewResponse orderResponse;
    private RouteSearcher routeSearcher;
    /**
     * Filled from the order destinations at the end of onViewCreated and used both as route
     * waypoints and when drawing the route.
     */
    private ArrayList<LatLonPoint> viaPoints = new ArrayList<>();
    /**
     * Null until loadAuditLogs succeeds, so on a first onViewCreated the log is fetched rather
     * than shown from here.
     */
    private AuditLogInfo auditLogInfo;

    public AuditOrderDetailsPresenterImpl(@NonNull HostContext context, BaseWaitView waitView) {
        super(context, waitView);
    }

    /**
     * The extra keys must match those read in onViewCreated; the order object is stored as a
     * Serializable extra and read back with getSerializableExtra.
     */
    public static Intent createIntent(Context context, String type, GetOrderNewResponse orderNo) {
        Intent intent = new Intent(context, AuditOrderDetailsActivity.class);
        intent.putExtra("KEY_TYPE", type);
        intent.putExtra("KEY_ORDER_INFO", orderNo);
        return intent;
    }

    @Override
    public void locateCurrent() {
        // Opens the audit form for this order, passing only its order number.
        getContext().startActivity(DoAuditPresenterImpl.createIntent(getContext(),orderResponse.getOrderInfo().getOrderNo()));
    }

    @Override
    public void clearMap() {
        // Collects each picture's full path, or passes an empty list when the order has none, to
        // the remark detail page.
        ArrayList<String> pictures = new ArrayList<>();
        if (!NullPointUtils.isEmpty(orderResponse.getPictures())) {
            for (PictureInfo picture : orderResponse.getPictures()) {
                pictures.add(picture.getFullPath());
            }
        }
        getContext().startActivity(UseCarRemarkDetailPresenter.createIntent(getContext(), orderResponse.getOrderInfo(), pictures));
    }

    @Override
    public void onMapLoaded() {
        // Only unaudited orders get a route, and the search also waits for the order and the
        // searcher set up in onViewCreated; the result comes back through the callback registered
        // there.
        if (type.equals("KEY_TYPE_UNAUDITED")) {
            if (!NullPointUtils.isEmpty(orderResponse) && !NullPointUtils.isEmpty(routeSearcher)) {
                routeSearcher.searchDriveRouteVia(orderResponse.getOrderInfo().getBgGdLat(),
                        orderResponse.getOrderInfo().getBgGdLon(),
                        orderResponse.getOrderInfo().getEdGdLat(),
                        orderResponse.getOrderInfo().getEdGdLon(),
                        viaPoints);
            }
        }
    }

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        super.onViewCreated(bundle, view);
        // The host context is cast to Activity, so this presenter must be shown inside an
        // Activity.
        Intent intent = ((Activity) getContext()).getIntent();
        if (intent != null) {
            type = intent.getStringExtra("KEY_TYPE");
            orderResponse = (GetOrderNewResponse) intent.getSerializableExtra("KEY_ORDER_INFO");
        }

        if (!NullPointUtils.isEmpty(orderResponse)) {
            getView().showOrder(type, orderResponse);
            if (!NullPointUtils.isEmpty(orderResponse.getOrderDestinations())) {
                getView().showViaPoints(orderResponse.getOrderDestinations());
            }
        }

        // The searcher exists only from here on, which is why onMapLoaded checks it for null
        // before searching.
        routeSearcher = new RouteSearcher(getAppContext());
        routeSearcher.setCallback(new RouteSearcher.RouteCallback() {
            @Override
            public void onRouteCalculated(DrivePath drivePath, LatLonPoint start, LatLonPoint end
                    ,float cost, int distance) {
                // Cost and distance are ignored; the drawing uses the same viaPoints list that was
                // passed to the search.
                getView().drawRoute(drivePath, start, end, viaPoints);
            }
        });

        // getIsNeedAudit() == 1 marks an order that has an audit log; for any other value the view
        // gets null instead of a log.
        if (orderResponse.getOrderInfo().getIsNeedAudit() == 1) {
            if (NullPointUtils.isEmpty(auditLogInfo) || NullPointUtils.isEmpty(auditLogInfo.getAuditStatusInfoList())) {
                loadAuditLogs();
            } else {
                getView().showAuditLog(auditLogInfo);
            }
        }else {
            getView().showAuditLog(null);
        }
        // Each destination's end latitude and longitude becomes one waypoint, in the order the
        // response lists them.
        if (!NullPointUtils.isEmpty(orderResponse.getOrderDestinations())) {
            for (ViaPoint viaPoint : orderResponse.getOrderDestinations()) {
                LatLonPoint latLonPoint = new LatLonPoint(viaPoint.getEdLat(), viaPoint.getEdLon());
                viaPoints.add(latLonPoint);
            }
        }
    }

    @Override
    public void showMarkers() {
        // Hands the whole order to the rent-car confirmation page.
        getContext().startActivity(RentCarConfirmPresenter.createIntent(getContext(), orderResponse));
    }

    @Override
    public void moveCamera() {
        // auditLogInfo is passed as it stands, which is still null if loadAuditLogs has not yet
        // succeeded.
        if (orderResponse.getOrderInfo().getIsNeedAudit() == 1) {
            getContext().startActivity(AuditLogPresenter.createIntent(getContext(), auditLogInfo));
        }
    }

    private void loadAuditLogs() {
        OrderAuditLogsRequest orderAuditLogsRequest = new OrderAuditLogsRequest();
        orderAuditLogsRequest.setOrderNo(orderResponse.getOrderInfo().getOrderNo());
        // Only success is handled; a response without data or without a log leaves auditLogInfo
        // unset and the view unchanged.
        new OrderAuditLogsProtocol().sendRequest(orderAuditLogsRequest, new ProtocolCallback<BaseJsonResponse<OrderAuditLogsResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<OrderAuditLogsResponse> response) {
                if (!NullPointUtils.isEmpty(response.getData()) && !NullPointUtils.isEmpty(response.getData().getAuditLogInfo())) {
                    auditLogInfo = response.getData().getAuditLogInfo();
                    getView().showAuditLog(auditLogInfo);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessage(AuditRefreshEvent event) {
        // Any AuditRefreshEvent closes this detail page.
        finishPage();
    }

}

/*
 * Shows an order's driving route on an AMap map. onStart binds the map from the layout's
 * TextureMapFragment. showOrderInfo turns the order's via points into LatLonPoints and asks the
 * RouteSearcher for a route. The callback registered in initTitleBar draws the result as a
 * DriveRouteOverlay. The shared viaPoints list feeds both the search and the overlay, so the drawn
 * stops match the searched ones. initTitleBar must run before showOrderInfo because routeSearcher
 * is assigned only there, and the callback draws on aMap, which is set in onStart.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.mvp.view;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapFragment;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.map.marker.DriveRouteOverlay;
import com.briroria.ruyue.taxi.gwc_androidapp.common.map.service.RouteSearcher;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract.OrderDetailView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.presenter.PickUpCarPresenter2;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class OrderDetailMapView extends BaseTitleView<BaseActivityView> implements OrderDetailView {


    /**
     * Null until initMap looks it up; the null check there means the lookup and control setup run
     * once per instance.
     */
    private AMap aMap;
    /**
     * Obtained from RouteSearcher.getInstance in initTitleBar; showOrderInfo depends on it being
     * set.
     */
    private RouteSearcher routeSearcher;
    /**
     * Reused list that each showOrderInfo clears and refills; the same instance is passed to both
     * the route search and the overlay built in the callback.
     */
    private ArrayList<LatLonPoint> viaPoints = new ArrayList<>();
    /**
     * Holds the most recently drawn route so the next result can clear it first, leaving at most
     * one route on the map.
     */
    private DriveRouteOverlay drivingRouteOverlay;

    public OrderDetailMapView (@NonNull HostContext context) {
        super(context);
    }

    /**
     * Called only from initMap, right after the AMap has been obtained.
     */
    private void setupMapControls () {

        // 隐藏地图上的缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);

        // 禁用地图旋转手势
        aMap.getUiSettings().setRotateGesturesEnabled(false);

        // 禁用地图倾斜手势
        aMap.getUiSettings().setTiltGesturesEnabled(false);

    }

    /**
     * Finds the map fragment through the activity's FragmentManager by R.id.ry_fm_order_map; the
     * cast requires that id to name a TextureMapFragment in the current layout.
     */
    private void initMap () {

        // Repeated onStart calls reuse the existing map instead of looking it up and reapplying
        // the UI settings.
        if (aMap == null) {
            // 初始化地图
            TextureMapFragment fragment = (TextureMapFragment) getActivityContext().getFragmentManager().findFragmentById(R.id.ry_fm_order_map);
            aMap = fragment.getMap();
            setupMapControls();

        }

    }

    @Override
    public void onStart () {
        super.onStart();

        // The map is bound on start rather than in the constructor, because the fragment is found
        // through the activity's fragment manager by id.
        initMap();

    }

    @Override
    public void showOrderInfo (GetOrderResponse orderResponse) {

        // Clearing first keeps stops from an earlier order out of this search; an order with no
        // via points leaves the list empty, giving a direct start-to-end route.
        viaPoints.clear();
        for (ViaPoint viaPoint : orderResponse.getViaPoints()) {
            // Each stop uses the via point's EdLat/EdLon pair, kept in the order the response
            // lists them.
            viaPoints.add(new LatLonPoint(viaPoint.getEdLat(), viaPoint.getEdLon()));
        }

        // The start is the order's BgGd coordinates and the end its EdGd coordinates. The route
        // comes back through the RouteCallback set in initTitleBar, not as a return value.
        routeSearcher.searchDriveRouteVia(
            orderResponse.getBgGdLat(), orderResponse.getBgGdLon(),
            orderResponse.getEdGdLat(), orderResponse.getEdGdLon(),
            viaPoints
        );

    }

    @Override
    public void initTitleBar (View rootView) {
        // Uses the application context, not the activity, to obtain the searcher, then registers
        // this view's drawing callback on it.
        routeSearcher = RouteSearcher.getInstance(AppFacade.getContext());
        routeSearcher.setCallback(new RouteSearcher.RouteCallback() {
            @Override
            public void onRouteCalculated (
                DrivePath drivePath,
                LatLonPoint mStartPoint,
                LatLonPoint mEndPoint,
                float totalDistance,
                int totalDuration) {

                // Removes the previous route's overlay before a new one is created, so a second
                // result does not stack on the first.
                if (drivingRouteOverlay != null) {
                    drivingRouteOverlay.clear();
                }
                // The overlay receives the current viaPoints list, which holds the stops from the
                // latest showOrderInfo call.
                drivingRouteOverlay = new DriveRouteOverlay(
                    AppFacade.getContext(), aMap,
                    drivePath,
                    mStartPoint, mEndPoint,
                    viaPoints
                );

                drivingRouteOverlay.clear();
                // Draws the route, then fitBounds moves the camera to frame it.
                drivingRouteOverlay.addToMap();
                drivingRouteOverlay.fitBounds();

            }
        });

    }

    @Override
    protected PickUpCarPresenter2 createPresenter () {
        // The presenter receives this view as its OrderDetailView.
        return new PickUpCarPresenter2(getHostContext(), this);
    }

    @Override
    public void onDestroy () {
        super.onDestroy();

    }

}

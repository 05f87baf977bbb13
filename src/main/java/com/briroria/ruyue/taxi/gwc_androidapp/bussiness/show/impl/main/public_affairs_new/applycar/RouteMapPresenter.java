/*
 * Presenter for the route map screen. On view creation it sends a logged-out user to login and
 * closes; otherwise it registers a camera listener on the shared map control and reads the
 * permission response and the start, end and via addresses from the launching intent. It then
 * hands them to the order contract that matches the car type and builds a RouteSearcher whose
 * callback draws the route. When the map reaches the listener, it is cleared, enabled and passed
 * to the view, and a driving route search through the via points runs if both endpoints are known.
 * onDestroy removes the listener and the searcher callback.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.common.map.service.RouteSearcher;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.MapCameraListener;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.c.EmptyCameraListener;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MapControlView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.ApplyCarMainContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.ChooseCarMainContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.RouteMapContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.SelectCarMainContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.bean.AddressResultInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.event.RentCarSuccessEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.presenter.LoginPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.IsHasRightResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.TimePickerHelper;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.GetOffAddressContract;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RouteMapPresenter extends BasePresenter<RouteMapContract>
        implements GetOffAddressContract{

    /**
     * Read from the launching intent and null when that extra is absent; in that case carType
     * stays 1 and null is what the order contract receives.
     */
    private IsHasRightResponse rightResponse;
    private PositionInfo startPosition = null;
    private PositionInfo endPosition = null;
    /**
     * Replaced by the address result's list in onViewCreated; the route callback reads this field
     * when a result arrives, so it draws whatever list is current at that moment.
     */
    private ArrayList<PositionInfo> viaPositions = new ArrayList<>();
    /**
     * Selects the order contract: 1, 2 and 6 each map to a contract, and any other value skips
     * them but still reaches showUseCarLayout.
     */
    private int carType = 1;
    /**
     * Created at the end of onViewCreated; setMap and onDestroy both use it.
     */
    private RouteSearcher routeSearcher;

    public RouteMapPresenter(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }

    /**
     * Built at construction, so the same instance is added in onViewCreated and removed in
     * onDestroy.
     */
    private MapCameraListener mapCallback = new EmptyCameraListener() {

        @Override
        public void setMap(AMap map) {
            // Clearing drops earlier overlays before the view gets the map and a new route is
            // searched.
            map.clear();
            MapControlView mapControlView = getHostContext().getViewManager().getContract(MapControlView.class);
            mapControlView.setMapEnabled(true);
            getView().setMap(map);
            // The search runs only when the utility reports both start and end as non-empty;
            // without them the map is shown with no route.
            if(!NullPointUtils.isEmpty(startPosition, endPosition)){
                // Via points keep their list order when converted to LatLonPoint, and that order
                // is what the driving search passes through.
                ArrayList<LatLonPoint> points = new ArrayList<>();
                for(PositionInfo info : viaPositions){
                    points.add(new LatLonPoint(info.getLatitude(), info.getLongitude()));
                }
                routeSearcher.searchDriveRouteVia(startPosition.getLatitude(), startPosition.getLongitude(),
                        endPosition.getLatitude(), endPosition.getLongitude(), points);
            }
        }

        // Both camera overrides only defer to EmptyCameraListener, so camera moves add no
        // behaviour here.
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            super.onCameraChange(cameraPosition);
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            super.onCameraChangeFinish(cameraPosition);
        }
    };

    @Override
    public void onMapLoaded() {
        // A map reload asks the view to draw the route again from what it already holds, without a
        // new search.
        getView().redrawRoute();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // A logged-out user is sent to login and this screen closes; the early return means no
        // listener, intent data or searcher is set up.
        if(!getConfigDetail().isLoggedIn()){
            getContext().startActivity(LoginPresenter.newIntent(getContext()));
            finish();
            return;
        }
        MapControlView mapControlView = getHostContext().getViewManager().getContract(MapControlView.class);
        mapControlView.addCameraListener(mapCallback);
        // The context is cast to Activity to read its intent, so this presenter needs an Activity
        // host.
        Intent intent = ((Activity)getContext()).getIntent();
        if(!NullPointUtils.isEmpty(intent)){
            rightResponse = (IsHasRightResponse)intent.getSerializableExtra("KEY_IS_HAS_RIGHT_RESPONSE");
            AddressResultInfo addressResultInfo = (AddressResultInfo)intent.getSerializableExtra("KEY_ADDRESS_RESULT_INFO");
            if(!NullPointUtils.isEmpty(addressResultInfo)){
                startPosition = addressResultInfo.getStartAddress();
                endPosition = addressResultInfo.getEndAddress();
                viaPositions = addressResultInfo.getViaPointList();
            }
        }
        if(!NullPointUtils.isEmpty(rightResponse)){
            carType = rightResponse.getCarType();
        }
        // Each known car type fills a different contract with the same four values, for example
        // carType 6 goes to ChooseCarMainContract.initOrder.
        switch (carType){
            case 1:
                getContract(ApplyCarMainContract.class).setupOrder(rightResponse, startPosition, endPosition, viaPositions);
                break;
            case 2:
                getContract(SelectCarMainContract.class).initOrder(rightResponse, startPosition, endPosition, viaPositions);
                break;
            case 6:
                getContract(ChooseCarMainContract.class).initOrder(rightResponse, startPosition, endPosition, viaPositions);
                break;
        }
        getView().showUseCarLayout(carType);
        routeSearcher = new RouteSearcher(getAppContext());
        // Distance and duration from the search are ignored; only the path, endpoints and current
        // via points reach drawRoute.
        routeSearcher.setCallback((drivePath, startPoint, endPoint, distance, duration) ->
                ((RouteMapContract)getView()).drawRoute(drivePath, startPoint, endPoint, viaPositions));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MapControlView mapControlView = getHostContext().getViewManager().getContract(MapControlView.class);
        // The listener is removed only when the map control and callback are present, which also
        // covers the early return in onViewCreated.
        if(!NullPointUtils.isEmpty(mapControlView, mapCallback)){
            mapControlView.removeCameraListener(mapCallback);
        }
        TimePickerHelper.noOp();
        if(routeSearcher != null){
            // The null check covers the login redirect, where the searcher is never created;
            // clearing detaches the callback set in onViewCreated.
            routeSearcher.clearCallback();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RentCarSuccessEvent event){

    }
}

/*
 * Coordinates the rent-car tab. Route, trip and location calls pass straight through to the
 * MainRentCarMapView, and rent-type selection switches between the state and price sub-views, each
 * looked up by contract class. Visibility changes add or remove a camera listener on the shared
 * MapControlView. When that listener receives the map, it clears the map and hands it to the view.
 * A RentCarSuccessEvent only sets a flag, so the state list is refreshed on the next onResume.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.presenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MapControlView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.MapCameraListener;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.c.EmptyCameraListener;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.event.RentCarSuccessEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.MainRentCarMapView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.MainRentCarView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.RentCarPriceView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.RentCarStateView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class RentCarPresenter extends BaseMvpPresenter<MainRentCarMapView> implements MainRentCarView {
    /**
     * Set by onMessage and cleared in onResume after one refresh. Several events before a resume
     * therefore still lead to a single refresh.
     */
    private boolean needsRefresh = false;
    /**
     * Registered only while the tab is visible. Its camera callbacks simply defer to the empty
     * base behaviour.
     */
    private MapCameraListener mapCallback = new EmptyCameraListener() {
        @Override public void setMap(AMap map) {
            RyLog.d("MainRentCarPresenter", "onMapLoaded");
            // Removes earlier overlays from the shared map before the view draws on it.
            map.clear();
            MapControlView mapControlView = getHostContext().getViewManager().getContract(MapControlView.class);
            // Map controls are enabled only around getView().setMap and turned off again
            // afterwards, so they end up disabled once the view holds the map.
            mapControlView.setMapEnabled(true);
            getView().setMap(map);
            mapControlView.setMapEnabled(false);
        }
        @Override public void onCameraChange(CameraPosition cameraPosition) {
            super.onCameraChange(cameraPosition);
        }
        @Override public void onCameraChangeFinish(CameraPosition cameraPosition) {
            super.onCameraChangeFinish(cameraPosition);
        }
    };

    public RentCarPresenter(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }
    @Override public void onResume() {
        super.onResume();
        if (needsRefresh) {
            RentCarStateView rentCarStateView = getContract(RentCarStateView.class);
            if (!NullPointUtils.isEmpty(rentCarStateView)) { rentCarStateView.refresh(); }
            // Cleared even when no state view is registered, so a skipped refresh is not retried
            // on a later resume.
            needsRefresh = false;
        }
    }
    @Override public void showRoute(PositionInfo from, PositionInfo to) {
        getView().drawRoute(from, to);
    }
    @Override public void selectRentType(String type) {
        RentCarStateView stateView = getContract(RentCarStateView.class);
        RentCarPriceView rentCarPriceView = getContract(RentCarPriceView.class);
        // Type "20" shows the state list and hides the price view, and "21" does the reverse. Any
        // other value leaves both unchanged but still reaches showCarType. A null type throws
        // NullPointerException at the switch.
        switch (type) {
            case "20":
                if (!NullPointUtils.isEmpty(stateView)) { stateView.setVisible(true); }
                if (!NullPointUtils.isEmpty(rentCarPriceView)) { rentCarPriceView.setVisible(false); }
                break;
            case "21":
                if (!NullPointUtils.isEmpty(stateView)) { stateView.setVisible(false); }
                if (!NullPointUtils.isEmpty(rentCarPriceView)) { rentCarPriceView.setVisible(true); }
                break;
        }
        getView().showCarType(type);
    }
    @Override public void showTrip(PositionInfo from, PositionInfo to) {
        getView().showTrip(from, to);
    }
    @Override public void setVisible(boolean canVisible) {
        RyLog.d("MainRentCarPresenter", "onUserVisibleHint---isVisibleToUser=" + canVisible);
        MapControlView mapControlView = getHostContext().getViewManager().getContract(MapControlView.class);
        // Removing the listener when hidden and adding it when shown keeps camera callbacks
        // limited to the visible tab.
        if (!canVisible) {
            mapControlView.removeCameraListener(mapCallback);
        } else if (!NullPointUtils.isEmpty(mapControlView, mapCallback)) {
            mapControlView.addCameraListener(mapCallback);
        }
        // The state view follows tab visibility whatever rent type is selected.
        RentCarStateView stateView = getContract(RentCarStateView.class);
        if (!NullPointUtils.isEmpty(stateView)) {
            stateView.setVisible(canVisible);
        }
    }
    /**
     * Delivered on the main thread, so the flag is only touched from the same thread as onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onMessage(RentCarSuccessEvent event) {
        needsRefresh = true;
    }
    @Override public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
    }

    @Override public void updateLocation(PositionInfo info, float bearing) {
        getView().updateLocation(info, bearing);
    }
}

/*
 * Shows the AMap map on the main screen and keeps a marker pinned at the map's screen center. The
 * map is fetched lazily from a TextureMapFragment in the host activity and configured once the
 * view exists. It is handed to MapPresenter only after AMap reports that it has finished loading.
 * showLoading removes the center marker while loading and recreates it afterwards, so the marker
 * field is null whenever no marker is on the map.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.mvp.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.LoadingView2;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MapControlView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.MapPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import sdk.client.lib.common.mvp.base.host.HostContext;

public class MainMapView extends BaseWaitView<MapControlView> implements LoadingView2, AMap.OnMapLoadedListener {

    /**
     * Null until initMap finds the map fragment; every map call in this class depends on it being
     * set.
     */
    private AMap aMap;
    /**
     * Marker drawn at the screen center; null while loading and before the first
     * showLoading(false).
     */
    private Marker centerMarker = null;
    private MyLocationStyle locationStyle;

    public MainMapView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    /**
     * Projects the camera target to a screen pixel and pins the marker to that pixel with
     * setPositionByPixels, so it stays fixed on screen while the map pans under it. The map's
     * center point is then set to the same pixel. Requires aMap to be set.
     */
    private void addCenterMarker() {
        LatLng latLng = aMap.getCameraPosition().target;
        Point mapCenterPoint = aMap.getProjection().toScreenLocation(latLng);
        centerMarker = aMap.addMarker(
                new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ry_main_current))
        );
        centerMarker.setPositionByPixels(mapCenterPoint.x, mapCenterPoint.y);
        aMap.setPointToCenter(mapCenterPoint.x, mapCenterPoint.y);
    }

    private void initLocationStyle() {
        locationStyle = new MyLocationStyle();
        locationStyle.myLocationType(5);
        // Location updates every 15000 ms, that is every 15 seconds.
        locationStyle.interval(15000L);
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ry_main_location));
        // Transparent stroke and fill hide the accuracy circle, leaving only the custom icon.
        locationStyle.strokeColor(Color.TRANSPARENT);
        locationStyle.radiusFillColor(Color.TRANSPARENT);
    }

    private void setupMap() {
        initLocationStyle();
        // Registered here so that onMapLoaded can pass the map to the presenter once loading ends.
        aMap.setOnMapLoadedListener(this);
        aMap.setMyLocationStyle(locationStyle);
        aMap.setMyLocationEnabled(true);
        // The built-in location button, zoom buttons, rotation and tilt are turned off, and pinch
        // zoom scales around the map center, where the center marker sits.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.getUiSettings().setGestureScaleByMapCenter(true);
        aMap.getUiSettings().setLogoBottomMargin(-50);
    }

    /**
     * Looks the fragment up by id through the activity's framework FragmentManager. Runs only
     * while aMap is null, so repeated calls from onViewCreated and onResume reuse the first map.
     * The activity layout must contain that fragment.
     */
    private void initMap() {
        if (null == aMap) {
            TextureMapFragment mapFragment = (TextureMapFragment) ((Activity) getActivityContext())
                    .getFragmentManager().findFragmentById(R.id.ry_fm_main_map);
            aMap = mapFragment.getMap();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the map if onViewCreated did not get it; setupMap is not run from here.
        initMap();
    }

    // While loading the center marker is removed; afterwards it is added again if needed and brought to the top.
    @Override
    public void showLoading(boolean isLoading) {
        // While loading, the marker is removed from the map and the field cleared, so the other
        // branch knows to rebuild it.
        if (isLoading) {
            if (!NullPointUtils.isEmpty(centerMarker)) {
                centerMarker.remove();
            }
            centerMarker = null;
        } else {
            if (NullPointUtils.isEmpty(centerMarker)) {
                addCenterMarker();
            }
            // Raised to the top whether it was reused or newly added.
            centerMarker.setToTop();
        }
    }

    @Override
    protected MapPresenter createPresenter() {
        return new MapPresenter(getHostContext(), this);
    }

    @Override
    public void onMapLoaded() {
        // The presenter receives the map only after loading has finished.
        getPresenter().bindMap(aMap);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        initMap();
        // Setup is skipped when no map was found.
        if (null != aMap) {
            setupMap();
        }
    }
}

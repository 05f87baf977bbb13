/*
 * Dialog-level view contract for map display: drawing a path, start, location, markers and route,
 * clearing, zooming and centering, plus a callback for when the map has loaded.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface MapView extends BaseDialogView {

    void showMapPath();

    void showMapStart();

    void showMapLocation();

    void showMapMarkers();

    void showMapRoute();

    void clearMap();

    void showMapZoom();

    void showMapCenter();

    void onMapLoaded();

}

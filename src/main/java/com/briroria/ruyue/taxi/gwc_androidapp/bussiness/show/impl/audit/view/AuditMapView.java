/*
 * Activity view contract for a map: a load callback, clearing, locating the current position,
 * markers and camera moves.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface AuditMapView extends BaseActivityView {
    void onMapLoaded();
    void clearMap();
    void locateCurrent();
    void showMarkers();
    void moveCamera();
}

/*
 * Map page callbacks: receive the AMap, toggle the audit, dispatch and trips controls, set their
 * icons by resource id, show the use-car layout with a car count, and move or zoom the camera.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.amap.api.maps.AMap;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

public interface MapPositionContract extends BaseListView {
    void updateUseCarLayout(boolean show, int carCount);

    void updateDispatchIcon(int resId);

    void setAuditVisible(boolean visible);

    void setDispatchVisible(boolean visible);

    void zoomToRoute(PositionInfo startLat, PositionInfo endLat);

    void setTripsVisible(boolean visible);

    void setMap(AMap map);

    void updateAuditIcon(int resId);

    void moveCameraTo(PositionInfo positionInfo, float zoom);
}

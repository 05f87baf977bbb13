/*
 * Route map callbacks: receive the AMap, draw a driving path from start to end through via points,
 * redraw it, and show the use-car layout with a car count.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.util.ArrayList;

public interface RouteMapContract extends BaseFragmentView {
    void showUseCarLayout(int carCount);

    void redrawRoute();

    void drawRoute(DrivePath path, LatLonPoint start, LatLonPoint end, ArrayList<PositionInfo> viaList);

    void setMap(AMap map);
}

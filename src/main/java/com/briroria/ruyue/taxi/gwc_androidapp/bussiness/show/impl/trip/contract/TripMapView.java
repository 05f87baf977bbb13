/*
 * Display contract for a trip map fragment that shows the planned route, as an AMap DrivePath with
 * via points, and the actual route as LatLng map points, plus cost, order and audit details.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

import java.util.ArrayList;

public interface TripMapView extends PickerFragmentView {
    void setMapExpanded(boolean isVisible);

    void showCostDetail(GetOrderNewResponse response);

    void setWrapperEnabled(boolean isVisible);

    void showViaPoints(ArrayList<ViaPoint> viaPoints);

    void drawRoute(DrivePath section, LatLonPoint sLatLonPoint, LatLonPoint dLatLonPoint, ArrayList<LatLonPoint> viaPoints);

    void showTip(String strProvide, boolean status);

    void showOrderInfo(GetOrderNewResponse response, boolean hasRemark);

    /**
     * Takes map-layer LatLng points, unlike drawRoute, which takes LatLonPoint search coordinates.
     */
    void drawActualRoute(ArrayList<LatLng> latLngList);

    void showAuditLog(AuditLogInfo auditLog);
}

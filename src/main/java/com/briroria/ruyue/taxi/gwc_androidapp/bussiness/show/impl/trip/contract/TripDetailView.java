/*
 * Display contract for a trip detail fragment that follows the driver, shows order and audit
 * details, and draws the planned route from AMap route search results.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetDriverInfoResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

import java.util.ArrayList;

public interface TripDetailView extends PickerFragmentView {
    void showRouteToDriver(ArrayList<LatLng> segment, int segmentCount);

    void showDriverInfo(GetDriverInfoResponse driverInfo);

    void showDistance(int type, float radius);

    void showOrderInfo(GetOrderResponse order, boolean isRediands);

    void showViaPoints(ArrayList<ViaPoint> viaPoints);

    /**
     * Takes an AMap DrivePath with its start and end plus intermediate via points, all as
     * LatLonPoint search coordinates.
     */
    void drawRoute(DrivePath section, LatLonPoint sLatLonPoint, LatLonPoint dLatLonPoint, ArrayList<LatLonPoint> viaPoints);

    void showAuditLog(AuditLogInfo body);
}

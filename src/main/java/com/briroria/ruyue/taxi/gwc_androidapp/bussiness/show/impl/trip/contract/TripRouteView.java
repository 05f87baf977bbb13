/*
 * Display contract for a trip route fragment that tracks the driver, shows remaining trip data
 * from a QueryOrderKMResponse, and draws planned and actual routes.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetDriverInfoResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.QueryOrderKMResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import java.util.ArrayList;

public interface TripRouteView extends BaseFragmentView {
    void showRouteToDriver(ArrayList<LatLng> segment, int segmentCount);

    void showDriverInfo(GetDriverInfoResponse driverInfo);

    void showRemainingTripInfo(QueryOrderKMResponse data, int type, float radius);

    void showOrderInfo(GetOrderResponse order, boolean isRediands);

    void drawRoute(DrivePath section, LatLonPoint sLatLonPoint, LatLonPoint dLatLonPoint, ArrayList<LatLonPoint> viaPoints);

    /**
     * Takes LatLng map points, unlike drawRoute, whose start, end and via points are LatLonPoint
     * search coordinates.
     */
    void drawActualRoute(ArrayList<LatLng> latLngList);
}

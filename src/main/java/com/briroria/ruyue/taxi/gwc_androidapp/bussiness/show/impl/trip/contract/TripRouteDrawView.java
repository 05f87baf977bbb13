/*
 * Display contract for a list page that draws a trip either from recorded LatLng points or from a
 * searched AMap DrivePath between two points, with no via points.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface TripRouteDrawView extends BaseListView {
    void showOrderInfo(GetOrderResponse order, boolean isRediands);

    void showNoticeDialog(String strProvide, boolean status);

    void drawRoute(ArrayList<LatLng> latLngList);

    void drawDrivePath(DrivePath section, LatLonPoint sLatLonPoint, LatLonPoint dLatLonPoint);
}

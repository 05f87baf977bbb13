/*
 * List view contract for a trip in progress: it receives status text, via points, the order, start
 * and end addresses, notices, arrival and completion signals, and a navigating flag.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface TravelingView extends BaseListView {

    void showTravelStatus(String travelStatus);

    void showTravelViaPoints(ArrayList<ViaPoint> viaPoints);

    void showTravelOrder(GetOrderResponse getOrderResponse);

    void showTravelDone();

    void showEndAddress(String endAddress);

    void showStartAddress(String startAddress);

    void showNotice(String notice);

    void showArrived();

    /**
     * Takes an AMap DrivePath together with start, end and destination points as LatLonPoint
     * values, so the view can draw the planned driving route between them.
     */
    void drawRoute(DrivePath drivePath, LatLonPoint startPoint, LatLonPoint endPoint, ArrayList<LatLonPoint> destPoints);

    void setNavigating(boolean navigating);

}

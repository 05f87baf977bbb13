/*
 * Fragment view contract presenting an order under audit: its status with the order response, via
 * points, audit log, and a driving route drawn on the map.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import java.util.ArrayList;

public interface AuditRouteView extends BaseFragmentView {
    void showOrder(String order_status, GetOrderNewResponse response);
    void showViaPoints(ArrayList<ViaPoint> points);
    void showAuditLog(AuditLogInfo info);

    /**
     * Takes an AMap driving path together with origin, destination and intermediate points as
     * LatLonPoint values.
     */
    void drawRoute(DrivePath path, LatLonPoint origin, LatLonPoint dest, ArrayList<LatLonPoint> points);
}

/*
 * Callbacks for a fragment showing one trip: full order details from the response, a status name,
 * a notice keyed by message type, and the route's via points.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import java.util.ArrayList;

public interface TripDetailView extends BaseFragmentView {
    void showTripDetail(GetOrderNewResponse orderNew);

    void showTripStatus(String statusName);

    void showTripNotice(String messageType);

    void showRoutePoints(ArrayList<ViaPoint> viaPoints);
}

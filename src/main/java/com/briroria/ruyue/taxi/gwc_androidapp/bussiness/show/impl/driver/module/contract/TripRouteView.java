/*
 * List view contract for a trip route: receives the order response and a list of route note
 * strings to render alongside it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface TripRouteView extends BaseListView {

    void showRouteOrder(GetOrderResponse response);

    void showRouteNotes(ArrayList<String> routeNotes);

}

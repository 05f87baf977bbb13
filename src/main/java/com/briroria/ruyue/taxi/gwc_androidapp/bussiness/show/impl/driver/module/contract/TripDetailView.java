/*
 * Image-picking view contract for trip details: shows the order, a list of trip note strings and a
 * double value passed to showTripDistance.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.ImagePickView;

import java.util.ArrayList;

public interface TripDetailView extends ImagePickView {

    void showTripOrder(GetOrderResponse getOrderResponse);

    void showTripNotes(ArrayList<String> tripNotes);

    void showTripDistance(double tripTime);

}

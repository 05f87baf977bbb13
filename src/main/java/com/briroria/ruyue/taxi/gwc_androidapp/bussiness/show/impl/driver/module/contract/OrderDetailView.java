/*
 * List view contract for order details: one call delivers the whole GetOrderResponse and another a
 * list of ViaPoint entries, so an implementation can render the order and its stops separately.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface OrderDetailView extends BaseListView {

    void showOrderInfo(GetOrderResponse tripOrderResponse);

    void showViaPoints(ArrayList<ViaPoint> viaPoints);

}

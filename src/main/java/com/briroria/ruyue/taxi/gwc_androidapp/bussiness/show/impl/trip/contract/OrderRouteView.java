/*
 * Display contract for a list page whose single call renders an order's cost breakdown together
 * with pay types, other fees and picture paths.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.DicDetailInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.OrderOtherFees;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface OrderRouteView extends BaseListView {
    void showCostDetails(GetOrderResponse order, ArrayList<DicDetailInfo> payTypeList, ArrayList<OrderOtherFees> orderOtherFees, ArrayList<String> picturePaths);
}

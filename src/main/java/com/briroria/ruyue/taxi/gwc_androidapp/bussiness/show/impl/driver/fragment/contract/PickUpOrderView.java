/*
 * Fragment view that PickUpCarContentPresenter drives by handing it the order read from the
 * fragment arguments, just after view creation.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

public interface PickUpOrderView extends BaseFragmentView {

    void showOrderInfo(GetOrderResponse getOrderResponse);
}

/*
 * Fragment view contract with one callback that renders a single fetched order, adding nothing
 * else to BaseFragmentView.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

public interface OrderDetailView extends BaseFragmentView {

    void showOrderInfo(GetOrderResponse response);
}

/*
 * Fragment view contract that takes one GetOrderResponse and shows it as order detail, adding
 * nothing else to BaseFragmentView.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

public interface OrderInfoView extends BaseFragmentView {

    void showOrderDetail(GetOrderResponse tripOrderResponse);

}

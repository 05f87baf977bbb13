/*
 * Fragment view contract that adds a single callback to BaseFragmentView, taking a
 * GetOrderNewResponse to display.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

public interface OrderNewContract extends BaseFragmentView {
  void showOrderNew(GetOrderNewResponse response);
}

/*
 * Picker-page view contract with a single callback that receives an integer tab state.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

public interface TabStateContract extends PickerPageView {
  void showTabState(int state);
}

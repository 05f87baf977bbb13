/*
 * Fragment view contract that receives one GetOilOrderResponse to display, on top of what
 * PickerFragmentView already requires.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetOilOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

public interface OilOrderView extends PickerFragmentView {

    void showOilOrder(GetOilOrderResponse oilOrderResponse);

}

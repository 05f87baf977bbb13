package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetOilOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.common.base.ui.mvp.contract.BaseLoadView;

/**
 * Displays a single refuel order response.
 */
public interface OilOrderView extends BaseLoadView {

    void showOilOrder(GetOilOrderResponse oilOrderResponse);

}

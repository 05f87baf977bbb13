package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.common.base.ui.mvp.contract.BaseLoadView;

import java.util.ArrayList;

public interface DelayReturnView extends BaseLoadView {

    void showReasons(ArrayList<String> reasons);

    void showSelectedReason(String reason);

    /**
     * Receives the chosen end time already formatted as text, not as a Date.
     */
    void showDelayTime(String selectedEndTime);

}

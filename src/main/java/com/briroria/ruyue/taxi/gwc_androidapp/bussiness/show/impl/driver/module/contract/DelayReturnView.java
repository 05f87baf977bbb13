/*
 * Display side of the delayed-return page: DelayReturnPresenter pushes the fixed reason list, the
 * reason at a picked position and the formatted end time chosen in the picker.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

import java.util.ArrayList;

public interface DelayReturnView extends PickerFragmentView {

    void showReasons(ArrayList<String> reasons);

    void showSelectedReason(String reason);

    void showDelayTime(String selectedEndTime);

}

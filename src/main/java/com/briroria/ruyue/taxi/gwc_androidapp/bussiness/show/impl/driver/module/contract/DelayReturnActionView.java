/*
 * User actions of the delayed-return page, implemented by DelayReturnPresenter: open the time
 * picker, submit with a remark, pick a reason by position.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

public interface DelayReturnActionView extends PickerPageView {

    void showTimePicker();

    void submitDelay(String remark);

    void onReasonSelected(int position);

}

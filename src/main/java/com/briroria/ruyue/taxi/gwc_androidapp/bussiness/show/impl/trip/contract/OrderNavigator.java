/*
 * Page actions that CancelledOrderPresenter implements, each starting another activity from the
 * loaded order.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

public interface OrderNavigator extends PickerPageView {
    void openOrderDetail();

    void openOrderRecord();

    void openAuditPage();
}

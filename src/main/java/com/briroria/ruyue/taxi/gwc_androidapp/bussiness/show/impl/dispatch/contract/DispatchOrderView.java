/*
 * Callbacks for a picker page told of each order state change (reset, accepted, started, finished
 * or cancelled) and asked to show order info.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

public interface DispatchOrderView extends PickerPageView{
    void onOrderReset();

    void onOrderStarted();

    void onOrderFinished();

    void onOrderAccepted();

    void onOrderCancelled();

    void showOrderInfo();
}

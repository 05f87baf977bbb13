package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.AuditLogView2;

/**
 * One callback per order state change, plus showOrderInfo with no arguments.
 */
public interface DispatchOrderView extends AuditLogView2{
    void onOrderReset();

    void onOrderStarted();

    void onOrderFinished();

    void onOrderAccepted();

    void onOrderCancelled();

    void showOrderInfo();
}

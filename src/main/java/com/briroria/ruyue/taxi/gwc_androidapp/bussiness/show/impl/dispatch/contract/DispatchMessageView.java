package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.AuditLogView2;

/**
 * Adds driver-name and message display to the AuditLogView2 callbacks.
 */
public interface DispatchMessageView extends AuditLogView2{
    void showDriverName(String driverName);
    void showMessage(String sMessage);
}

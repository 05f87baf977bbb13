package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.AuditLogView2;

public interface StatusView extends AuditLogView2 {
    /**
     * status is a plain int code, and its meaning is set by the caller.
     */
    void showStatus(int status);
}

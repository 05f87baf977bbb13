package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.AuditLogView2;

/**
 * Apply-car screen calls, on top of the AuditLogView2 contract.
 */
public interface ApplyCarContract extends AuditLogView2 {
    void onApplyCarRequest();

    /**
     * Switches whether the apply action can be used.
     */
    void setApplyEnabled(boolean enabled);
}

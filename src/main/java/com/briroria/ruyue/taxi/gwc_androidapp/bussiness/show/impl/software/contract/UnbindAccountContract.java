package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.AuditLogView2;

public interface UnbindAccountContract extends AuditLogView2 {

    void unbindSelected();
}

package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.AuditLogView2;

public interface AuditActionView  extends AuditLogView2 {
    /**
     * Visibility, enabled and state are passed as ints, not booleans.
     */
    void setActionVisible(int visible);
    void setActionEnabled(int enabled);
    void setActionText(String action_text);
    void setActionState(int state);
}

/*
 * Page view contract, on top of PickerPageView, that sets an action control's visibility, enabled
 * flag, text and state.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

public interface AuditActionView  extends PickerPageView {
    void setActionVisible(int visible);
    void setActionEnabled(int enabled);
    void setActionText(String action_text);
    void setActionState(int state);
}

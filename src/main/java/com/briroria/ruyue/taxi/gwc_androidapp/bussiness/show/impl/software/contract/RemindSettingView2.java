/*
 * Declares reminder view callbacks: filling in two interval values and a reminder flag, and
 * enabling the audit and dispatch controls separately.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

public interface RemindSettingView2 extends BaseFragmentView {

    void setIntervals(int auditInterval, int dispatchInterval, boolean reminderState);

    void setAuditEnabled(boolean enabled);

    void setDispatchEnabled(boolean enabled);
}

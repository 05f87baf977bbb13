package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.AuditLogView2;

public interface DelayReturnActionView extends AuditLogView2 {

    void showTimePicker();

    /**
     * remark is the delay reason. An empty one is rejected before submitting.
     */
    void submitDelay(String remark);

    void onReasonSelected(int position);

}

/*
 * Activity view contract for the audit screen: start and end times, auditor, remark, audit result,
 * phone, dialog, loading and progress, empty state, and finishing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

import java.util.Date;

public interface AuditView extends BaseActivityView {
    void showStartTime(Date startTime);
    void showEndTime(Date endTime);
    void showAuditor(String auditor);
    void showRemark(String remark);
    void showAuditResult(int phone, String auditor, String auditTime, String rejectReason);
    void showDialog();
    void hideLoading();
    void showPhone(String phone);
    void finishAudit();
    void showProgress();
    void showBeginTime();
    void showEmpty();
}

package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.AuditLogView2;

/**
 * Status callbacks for a list screen: empty, loading, and the total count.
 */
public interface ListStatusView extends AuditLogView2 {

    void showEmpty();

    void showLoading();

    void showCount(int totalCount);

}

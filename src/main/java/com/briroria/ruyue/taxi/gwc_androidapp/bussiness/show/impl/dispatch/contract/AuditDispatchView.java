/*
 * Callbacks an activity screen implements to learn the outcome of an audit and of a dispatch.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface AuditDispatchView extends BaseActivityView {
    void onAuditSuccess();

    void onAuditFailed();

    void onDispatchSuccess();
}

/*
 * Callbacks for an activity running manual dispatch: show the driver list and react to start,
 * cancel and confirm.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface ManualDispatchListView extends BaseActivityView {
    void showManualDriverList();

    void onManualStart();

    void onManualCancel();

    void onManualConfirm();
}

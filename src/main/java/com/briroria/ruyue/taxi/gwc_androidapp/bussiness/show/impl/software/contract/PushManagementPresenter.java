/*
 * Declares a single action that turns push delivery on or off.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface PushManagementPresenter extends BaseActivityView {

    void setPushEnabled(boolean enabled);
}

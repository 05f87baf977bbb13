/*
 * Declares a single view callback that shows whether push is currently on.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

public interface PushManagementViewApi extends BaseFragmentView {

    void updatePushState(boolean enabled);
}

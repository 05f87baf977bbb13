/*
 * Dialog view contract that receives one integer trip state to display.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface TripStateView extends BaseDialogView {

    void showState(int state);

}

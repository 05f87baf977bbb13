package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

/**
 * Confirm and cancel handlers for the order detail dialog.
 */
public interface OrderDetailActions extends BaseDialogView {

    void onConfirmClick();

    void onCancelClick();

}

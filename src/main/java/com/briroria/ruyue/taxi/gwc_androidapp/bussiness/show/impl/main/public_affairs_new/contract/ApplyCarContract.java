package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

/**
 * Apply-car screen calls, on top of the PickerPageView contract.
 */
public interface ApplyCarContract extends PickerPageView {
    void onApplyCarRequest();

    /**
     * Switches whether the apply action can be used.
     */
    void setApplyEnabled(boolean enabled);
}

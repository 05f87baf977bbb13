package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

/**
 * Length label text plus a switch for whether the agree action is enabled.
 */
public interface DispatchStatusView extends PickerFragmentView {
    void setMaxText(String text);

    void setAgreeEnabled(boolean enabled);
}

/*
 * Declares a single action that unbinds the current selection.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

public interface UnbindAccountContract extends PickerPageView {

    void unbindSelected();
}

/*
 * Declares the bound-account page actions: open the unbind page, reload the list, and renew one
 * entry's certification code.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

public interface BindingAccountPresenter extends PickerPageView {

    void openUnbindAccount();

    void refresh();

    void refreshCertificationCode(int position);
}

/*
 * Declares dialog view calls for managing addresses: clearing the list, showing a name or empty
 * state, editing or removing by position, and loading.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface AddressManageView extends BaseDialogView {
    void clearList();
    void showAddressName(String addressName);
    void showEmpty();
    void editAddress(int position);
    void removeAddress(int position);
    void showLoading();
    void hideLoading();
}

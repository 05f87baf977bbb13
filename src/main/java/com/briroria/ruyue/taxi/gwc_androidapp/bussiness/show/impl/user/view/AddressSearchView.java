/*
 * Declares events an address search dialog reports: dismissal, result clicks by position, text
 * changes and city picking.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface AddressSearchView extends BaseDialogView {
    void onDismissSearch();
    void onAddressItemClick(int position);
    void onSearchTextChanged(String searchTxt);
    void openCityPicker();
}

/*
 * Dialog view contract for a menu list with selection by position, clearing, an empty state, click
 * handling and refresh.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface MenuListView extends BaseDialogView {

    void selectMenuItem(int position);

    void clearMenuSelection();

    void showMenuEmpty();

    void onMenuClick(int position);
    void refreshMenu();
}

/*
 * Declares a view with tabs that can be shown or hidden and selected by position.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface TripTabView extends BaseDialogView {
    void showTabs();
    void hideTabs();
    void selectTab(int position);
}

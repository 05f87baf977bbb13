/*
 * Declares the actions DriverHomePresenter implements: page switching, opening the task history,
 * tapping an order and reloading orders.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface DriverHomeView extends BaseActivityView {

    void onPageSelected(int position);

    void openOrderList();

    void onOrderClick(int position);

    void refreshOrders();
}

/*
 * Permission-aware view contract for trip actions: shows an integer trip status, a titled message
 * with a hint, and progress given in hours.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PermissionPickView;

public interface TripActionView extends PermissionPickView {

    void showTripStatus(int tripStatus);

    void showTripMessage(String messageTitle, String message, String hint);

    void showTripProgress(int hours);

}

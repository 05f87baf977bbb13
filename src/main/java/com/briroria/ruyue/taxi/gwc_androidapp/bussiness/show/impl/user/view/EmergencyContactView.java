/*
 * Declares dialog view calls that show an emergency contact's name and phone number, or one text
 * in the name's place.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface EmergencyContactView extends BaseDialogView {
    void showContactPair(String name, String phoneNumber);
    void showContactName(String error);
}

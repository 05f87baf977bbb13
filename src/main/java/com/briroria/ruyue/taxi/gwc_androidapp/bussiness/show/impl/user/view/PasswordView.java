/*
 * Declares dialog view calls for changing a password: hint, form values, an error tied to an id,
 * reset and success.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface PasswordView extends BaseDialogView {
    void showPasswordHint(String hint);
    void showPasswordForm(String oldPass, String newPass, String confirmPass);
    void showPasswordError(String id, String msg);
    void resetPassword();
    void showPasswordSuccess();
}

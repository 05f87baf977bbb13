package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

/**
 * View contract of the registration form (RegisterFragment), driven by RegisterPresenter.
 */
public interface PasswordLoginView extends BaseListView {
    /**
     * Sets the hint line under the form; an empty string clears it.
     */
    void showError(String string);

    /**
     * true shows the confirm-password text as plain text.
     */
    void setLoginButtonEnabled(boolean isSubmitEnable);

    /**
     * Enables the "get code" button and sets its text (the hint or the seconds left).
     */
    void setVerCodeState(boolean isSending, String time);

    /**
     * Enables the register button.
     */
    void setPasswordVisible(boolean isLoading);

    /**
     * true shows the password text as plain text.
     */
    void setProgressVisible(boolean isLoading);

    /**
     * Shows the given message as a toast.
     */
    void setAccount(String account);
}

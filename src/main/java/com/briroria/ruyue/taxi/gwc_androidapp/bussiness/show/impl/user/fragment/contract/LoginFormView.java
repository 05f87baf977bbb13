package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.login.LoginType;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

/**
 * View contract of the login form (LoginView), driven by LoginPresenter.
 */
public interface LoginFormView extends BaseListView {
    /**
     * Shows the clear button of the account field.
     */
    void setSubmitEnabled(boolean enabled);

    void setAccount(String account);

    /**
     * Ticks or unticks the remember-account box.
     */
    void setRememberChecked(boolean checked);

    /**
     * Enables the "get code" button and sets its text (the hint or the seconds left).
     */
    void setVerCodeState(boolean enabled, String ver);

    /**
     * true shows the password as plain text.
     */
    void setProgressVisible(boolean visible);

    /**
     * Enables the login button.
     */
    void setNextEnabled(boolean enabled);

    void setLoginMode(LoginType loginType);
}

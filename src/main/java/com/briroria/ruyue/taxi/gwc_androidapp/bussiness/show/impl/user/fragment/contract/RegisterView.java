package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

/**
 * Presenter contract of the registration form, implemented by RegisterPresenter.
 */
public interface RegisterView extends BaseDialogView {
    /**
     * Either password field changed; both current texts are passed.
     */
    void fillCredentials(String password, String checkPassword);

    /**
     * The register button, with the trimmed phone, code and password.
     */
    void loginRequest(String account, String verCode, String password, boolean keepLoggedIn);

    /**
     * The "show confirm password" box changed.
     */
    void setSubmitEnabled(boolean enabled);

    void sendVerCode();

    /**
     * The "show password" box changed.
     */
    void setLoading(boolean loading);

    /**
     * The user agreement link.
     */
    void openForgotPassword();

    /**
     * The phone text changed (trimmed).
     */
    void setAccount(String account);
}

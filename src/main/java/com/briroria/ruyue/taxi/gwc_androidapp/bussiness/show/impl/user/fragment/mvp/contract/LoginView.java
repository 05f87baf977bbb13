package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.mvp.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

/**
 * Presenter contract of the login form, implemented by LoginPresenter. The three text arguments
 * are always account, password and verification code as currently typed.
 */
public interface LoginView extends BaseDialogView {
    /**
     * The account text changed.
     */
    void onInputChanged(String account, String password, String verCode);

    void clearInput();

    /**
     * The password text changed.
     */
    void onVerCodeChanged(String account, String password, String verCode);

    /**
     * The "show password" box changed.
     */
    void setLoading(boolean showPassword);

    void setRememberAccount(boolean remember);

    /**
     * The verification code text changed.
     */
    void onPasswordChanged(String account, String password, String verCode);

    void sendVerCode();

    void toggleLoginMode();

    /**
     * The "forgot password" link.
     */
    void openRegister();

    void onLoginClick(String account, String password, String verCode);
}

/*
 * Drives the login form: the view reports every text change and click here, and the presenter
 * answers with enable and state calls on LoginFormView. Three pieces of state persist between
 * calls: the login mode, the remember-account flag and codeState, which both gates the code button
 * and counts down the seconds after a code is sent. The countdown runs on countdownHandler as one
 * message of what 1 per second, and it stops on a failed send and on destroy. A successful login
 * stores the session before the reset-password page or the role's home page opens, because
 * HomeNavigator reads that session.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.SplashActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.navigation.home.HomeNavigator;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.LoginAndRegisterActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.ResetPasswordByVerCodeLoginActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.ForgetPasswordPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract.LoginFormView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.mvp.contract.LoginView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.login.LoginState;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.login.LoginType;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.config.DeviceInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.DriverResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.request.SendSmsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.LoginRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.LoginWithVerCodeResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.UserResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.GetVerCodeProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.NewLoginByIpProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DesUtils;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * Login form: password or verification-code login through NewLoginByIP. On success the session is
 * stored and the home page of the user's role is opened.
 */
public class LoginPresenter extends BaseMvpPresenter<LoginFormView> implements LoginView {

    /**
     * Decides which credential enables the login button and which one the request carries;
     * toggleLoginMode flips it between the two values.
     */
    private LoginType loginType = LoginType.LOGIN_BY_PASSWORD;
    /**
     * loggedIn marks a valid phone number in the account field, token holds it and timestamp the
     * seconds left before another code may be requested.
     */
    private final LoginState codeState = new LoginState();
    /**
     * Set from a remembered account on create or by the remember box. It is read only after a
     * successful login, where true saves the typed account and false deletes any saved one.
     */
    private boolean rememberAccount = false;

    // message 1 advances the verification code countdown by one second
    private final Handler countdownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only what 1 is acted on; returning true marks every message as handled.
            if (msg.what == 1) {
                updateCountdown(true);
            }
            return true;
        }
    });

    public LoginPresenter(@NonNull HostContext context, BaseWaitView baseWaitView) {
        super(context, baseWaitView);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginAndRegisterActivity.class);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // The mode is set first so the view shows the matching credential field, then login stays
        // disabled until input arrives. With no countdown stored, updateCountdown(false) just
        // shows the code button's hint.
        getView().setLoginMode(loginType);
        getView().setNextEnabled(false);
        updateCountdown(false);
        // The empty-string default means nothing was remembered. A stored account ticks the box
        // and also sets rememberAccount, so the next successful login keeps saving it.
        String account = (String) AppFacade.getSharePreference().get(R.string.ry_sp_remember_account, "");
        if (!TextUtils.isEmpty(account)) {
            rememberAccount = true;
            getView().setRememberChecked(true);
            getView().setAccount(account);
        }
    }

    /**
     * There are three cases. A timestamp of 0 shows the hint and enables the button only for a
     * valid phone. Time left with counting true steps one second and schedules the next tick. Time
     * left with counting false does nothing, so typing cannot re-enable the button mid-countdown.
     */
    private void updateCountdown(boolean counting) {
        if (codeState.getTimestamp() == 0) {
            getView().setVerCodeState(codeState.isLoggedIn(), getContext().getString(R.string.ry_user_btn_register_ver_code_hint));
        } else if (counting) {
            // Trace from sendVerCode: 60 becomes 59 at once, then it drops one per second down to
            // 0, which is still shown as "0". The tick after that finds 0, shows the hint and
            // schedules nothing more.
            codeState.setTimestamp(codeState.getTimestamp() - 1);
            getView().setVerCodeState(false, String.valueOf(codeState.getTimestamp()));
            // Removing before sending keeps only one pending tick, so an extra call cannot make
            // the countdown run faster.
            countdownHandler.removeMessages(1);
            countdownHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Login is possible with an account and the credential of the current mode.
     */
    private void updateLoginEnabled(String account, String password, String verCode) {
        String credential = loginType == LoginType.LOGIN_BY_PASSWORD ? password : verCode;
        // With an empty account the button is disabled. In code mode an empty code also disables
        // it, even when a password was typed.
        getView().setNextEnabled(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(credential));
    }

    @Override
    public void onInputChanged(String account, String password, String verCode) {
        // The clear button shows for any non-empty account.
        getView().setSubmitEnabled(!TextUtils.isEmpty(account));
        // Only a number that isPhoneNumber accepts is stored as the token sendVerCode sends.
        // Anything else clears the token and, when no countdown runs, disables the code button.
        if (DecimalFormatUtil.isPhoneNumber(account)) {
            codeState.setLoggedIn(true);
            codeState.setToken(account);
        } else {
            codeState.setLoggedIn(false);
            codeState.setToken(null);
        }
        updateCountdown(false);
        updateLoginEnabled(account, password, verCode);
    }

    @Override
    public void clearInput() {
        getView().setAccount("");
    }

    /**
     * Password and code changes only recheck the login button and leave the code state alone.
     */
    @Override
    public void onVerCodeChanged(String account, String password, String verCode) {
        updateLoginEnabled(account, password, verCode);
    }

    @Override
    public void setLoading(boolean showPassword) {
        // The flag goes straight to setProgressVisible; the presenter keeps no copy of it.
        getView().setProgressVisible(showPassword);
    }

    @Override
    public void setRememberAccount(boolean remember) {
        rememberAccount = remember;
    }

    @Override
    public void onPasswordChanged(String account, String password, String verCode) {
        updateLoginEnabled(account, password, verCode);
    }

    @Override
    public void sendVerCode() {
        SendSmsRequest request = new SendSmsRequest();
        // The phone is the token last stored by onInputChanged, not a value passed in.
        request.setPhone(codeState.getToken());
        // The countdown starts at once, so the button cannot be pressed twice while the request runs.
        codeState.setTimestamp(60);
        updateCountdown(true);
        // Only failure is handled, so after a successful send the countdown runs to its end.
        new GetVerCodeProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onFailure(ErrorMsg errorMsg) {
                super.onFailure(errorMsg);
                // Zeroing the time and dropping the pending tick before updateCountdown(false)
                // puts the button straight back to its hint, enabled if the phone is still valid.
                codeState.setTimestamp(0);
                countdownHandler.removeMessages(1);
                updateCountdown(false);
            }
        });
    }

    @Override
    public void toggleLoginMode() {
        loginType = loginType == LoginType.LOGIN_BY_PASSWORD ? LoginType.LOGIN_BY_VER_CODE : LoginType.LOGIN_BY_PASSWORD;
        // setLoginMode empties both credential fields, so login is disabled until one is typed.
        getView().setLoginMode(loginType);
        getView().setNextEnabled(false);
    }

    @Override
    public void openRegister() {
        // Starts the activity from ForgetPasswordPresenter.getStartIntent without finishing, so
        // the login page stays beneath it.
        getContext().startActivity(ForgetPasswordPresenter.getStartIntent(getContext()));
    }

    @Override
    public void onLoginClick(final String account, String password, String verCode) {
        DeviceInfo deviceInfo = AppFacade.getConfig().getDeviceInfo();
        LoginRequest request = new LoginRequest();
        request.setUserId(account);
        if (loginType == LoginType.LOGIN_BY_PASSWORD) {
            // Only the current mode's field is set. The password goes through DesUtils.encrypt
            // with the account as the second argument, so the request never holds the typed
            // password itself.
            request.setPassword(DesUtils.encrypt(password, account));
        } else {
            request.setVerCode(verCode);
        }
        // Device id, system version and phone model come from the global config.
        request.setGUID(deviceInfo.getDeviceId());
        request.setSysVersion(deviceInfo.getSysVersion());
        request.setPhoneModel(deviceInfo.getPhoneModel());
        NewLoginByIpProtocol protocol = new NewLoginByIpProtocol();
        // The protocol is given the account separately from the request body.
        protocol.setUserId(account);
        // A code login answers LoginWithVerCodeResponse; a password login leaves its extra fields unset.
        protocol.sendRequest(request, new ViewProtocolCallback<BaseJsonResponse<LoginWithVerCodeResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<LoginWithVerCodeResponse> response) {
                LoginWithVerCodeResponse data = response.getData();
                // Each side of the session is filled only when the response flags that role,
                // otherwise null is passed. This runs first so the session is stored before any
                // page below opens.
                keepSession(getContext(), data.isPassenger() ? data.getPassengerContext() : null,
                        data.isDriver() ? data.getDriverContext() : null);
                // The remembered account is updated even when a password reset follows.
                if (rememberAccount) {
                    AppFacade.getSharePreference().put(R.string.ry_sp_remember_account, account);
                } else {
                    AppFacade.getSharePreference().remove(R.string.ry_sp_remember_account);
                }
                // Returning here keeps the home page from opening on top of the reset page.
                if (data.getIsNeedResetPsw()) {
                    openResetPassword(data.getResetCode());
                    return;
                }
                openHome(LoginPresenter.this);
            }
        });
    }

    /**
     * Stores the session the server returned and starts what the splash starts for a logged-in user.
     */
    static void keepSession(Context context, UserResponse passenger, DriverResponse driver) {
        // The session is stored before the logged-in startup runs.
        AppFacade.getConfig().getUserSession().login(passenger, driver);
        SplashActivity.startLoggedInSession(context);
    }

    /**
     * An account without a password chooses one first; the reset page reads the code under
     * KEY_RESET_CODE and opens the home page when done.
     */
    private void openResetPassword(String resetCode) {
        Intent intent = new Intent(getContext(), ResetPasswordByVerCodeLoginActivity.class);
        // This key must match the one ResetPasswordByVerCodeLoginActivity reads.
        intent.putExtra("KEY_RESET_CODE", resetCode);
        getContext().startActivity(intent);
        // Closing the login page keeps back navigation from the reset page from returning to it.
        finish();
    }

    /**
     * Opens the home page of the user's role (HomeNavigator). The registration enters here too.
     */
    static void openHome(BaseMvpPresenter<?> presenter) {
        // HomeNavigator reads the stored UserSession, so keepSession must already have run. finish
        // then removes the calling page from the back stack.
        presenter.getContext().startActivity(HomeNavigator.createIntent(presenter.getContext()));
        presenter.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending tick so the handler cannot reach the view after the presenter is gone.
        countdownHandler.removeMessages(1);
    }
}

/*
 * Drives a registration form. setAccount tracks whether the entered account is a phone number, and
 * sendVerCode asks for an SMS code to that number and starts a 60-second countdown.
 * fillCredentials decides whether the two password entries allow registering, and loginRequest
 * sends the registration. The countdown lives in registerModel's timestamp and advances once a
 * second as mRecordHandler delivers message 1 back to updateCountdown. After a successful
 * registration the session is stored and the home screen opened through LoginPresenter's static
 * helpers.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DesUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyWebViewActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract.PasswordLoginView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract.RegisterView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.login.LoginState;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.request.SendSmsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.RegisterRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.RegisterResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolUrls;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.GetVerCodeProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.RegisterProtocol;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class RegisterPresenter extends BaseMvpPresenter<PasswordLoginView> implements RegisterView {

    /**
     * Set only by fillCredentials; it is true when both password entries are non-empty and equal.
     */
    private boolean canRegister = false;
    /**
     * Holds the accepted phone number as its token, a flag set when that number passed the phone
     * check, and the seconds left in the countdown as its timestamp.
     */
    private LoginState registerModel = new LoginState();

    // message 1 advances the verification code countdown by one second
    private Handler mRecordHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            if (msg.what == 1) {
                updateCountdown(true);
            }

            // Returning true marks the message handled, so Handler does not pass it on to its own
            // handleMessage.
            return true;
        }
    });

    public RegisterPresenter(@NonNull HostContext context, BaseWaitView baseWaitView) {
        super(context, baseWaitView);
    }

    /**
     * Picks the code button state from registerModel. With no countdown running, it shows the hint
     * and is enabled only for an accepted phone number. With counting true, it takes one second
     * off and schedules the next tick. With counting false during a countdown, it leaves the
     * button as it is.
     */
    private void updateCountdown(boolean counting) {
        if (registerModel.isLoggedIn() && registerModel.getTimestamp() == 0) {
            getView().setVerCodeState(true, getContext().getString(R.string.ry_user_btn_register_ver_code_hint));
        } else if (registerModel.getTimestamp() == 0) {
            getView().setVerCodeState(false, getContext().getString(R.string.ry_user_btn_register_ver_code_hint));
        } else if (counting) {
            // Starting from 60, the button shows 59, 58 and so on down to 0. The tick after 0
            // takes one of the first two branches, so the hint returns about one second after 0 is
            // shown.
            registerModel.setTimestamp(registerModel.getTimestamp() - 1);
            getView().setVerCodeState(false, String.valueOf(registerModel.getTimestamp()));

            // Dropping any queued tick first keeps a single chain of ticks, so restarting during a
            // countdown does not make it tick twice per second.
            mRecordHandler.removeMessages(1);
            mRecordHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    private void resetCountdown() {
        // With counting false, this only sets the button state and starts no ticks.
        updateCountdown(false);
        getView().setPasswordVisible(false);
    }

    @Override
    public void fillCredentials(String password, String checkPassword) {
        // Unless NullPointUtils.isEmpty flags the pair, the two entries are compared; an empty
        // entry clears the error text and blocks registering.
        if (!NullPointUtils.isEmpty(password, checkPassword)) {
            if (password.equals(checkPassword)) {
                getView().showError("");
                canRegister = true;
            } else {
                getView().showError(getContext().getString(R.string.ry_user_tv_register_check_password_hint));
                canRegister = false;
            }
        } else {
            getView().showError("");
            canRegister = false;
        }
    }

    @Override
    public void loginRequest(String account, String verCode, String password, boolean keepLoggedIn) {

        // A blocked attempt puts a hint through setAccount and sends nothing.
        if (!canRegister){
            getView().setAccount(getContext().getString(R.string.ry_user_register_check_password_hint));
            return;
        }

        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(verCode) && !TextUtils.isEmpty(password) && canRegister) {
            // The password is sent only as DesUtils output, with the account passed as the second
            // argument.
            String securityPassword = DesUtils.encrypt(password, account);
            RegisterRequest request = new RegisterRequest();
            request.setUserId(account);
            request.setVerCode(verCode);
            request.setPassword(securityPassword);
            // keepLoggedIn goes into the request's withLogin flag.
            request.setWithLogin(keepLoggedIn);

            RegisterProtocol registerProtocol = new RegisterProtocol();
            registerProtocol.sendRequest(request, new ViewProtocolCallback<BaseJsonResponse<RegisterResponse>>() {
                @Override
                public void onSuccess(BaseJsonResponse<RegisterResponse> data) {
                    LoginPresenter.keepSession(getContext(), data.getData(), null);
                    // The session from the response is stored before the home screen is opened.
                    LoginPresenter.openHome(RegisterPresenter.this);
                }
            });
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        getView().setLoginButtonEnabled(enabled);
    }

    @Override
    public void sendVerCode() {

        SendSmsRequest request = new SendSmsRequest();
        // Uses the number stored by setAccount; it is null when the last account passed there was
        // not a phone number.
        request.setPhone(registerModel.getToken());

        GetVerCodeProtocol getCodeProtocol = new GetVerCodeProtocol();
        getCodeProtocol.sendRequest(request, new ProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onFailure(ErrorMsg errorMsg) {
                super.onFailure(errorMsg);

                // A failed send still starts the 60-second countdown, so the button stays locked
                // for the full countdown either way.
                registerModel.setTimestamp(60);
                updateCountdown(true);
            }

            @Override
            public void onSuccess(BaseJsonResponse baseJsonResponse) {
                getView().setAccount(getContext().getString(R.string.ry_user_register_ver_code_success_hint));
                getView().setPasswordVisible(true);

                registerModel.setTimestamp(60);
                updateCountdown(true);
            }
        });
    }

    @Override
    public void setLoading(boolean loading) {
        getView().setProgressVisible(loading);
    }

    @Override
    public void openForgotPassword() {
        getContext().startActivity(RyWebViewActivity.createIntent(getContext(), ProtocolUrls.agreementUrl));
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        resetCountdown();
    }

    @Override
    public void setAccount(String account) {
        // An accepted phone number enables the code button only when no countdown is running,
        // because updateCountdown(false) leaves a running countdown alone.
        if (DecimalFormatUtil.isPhoneNumber(account)) {
            registerModel.setLoggedIn(true);
            registerModel.setToken(account);
            updateCountdown(false);
        } else {
            // The password area is hidden only when a phone number had been accepted before, that
            // is, when a valid number was edited into one that fails the check.
            if (!TextUtils.isEmpty(registerModel.getToken()) && registerModel.isLoggedIn()) {
                getView().setPasswordVisible(false);
            }

            registerModel.setLoggedIn(false);
            registerModel.setToken(null);
            updateCountdown(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed so no countdown step reaches the view after the presenter is
        // destroyed.
        mRecordHandler.removeMessages(1);
    }
}

/*
 * Builds the login form screen and forwards each user action to LoginPresenter, which answers
 * through the LoginFormView methods below to change button states, field contents and which input
 * block is shown. Every text watcher sends all three current field values, so the presenter can
 * judge the whole form after any single keystroke. The keyboard's done action on either secret
 * field and the login button both go through submitLogin, which trims the three values before
 * passing them on. setLoginMode switches between the password block and the verification code
 * block and empties both fields on each switch.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract.LoginFormView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.presenter.LoginPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.login.LoginType;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * 类描述:登录页面
 */
public class LoginView extends BaseWaitView<com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.mvp.contract.LoginView> implements LoginFormView {

    private ImageView clearButton;
    /**
     * These widgets are assigned in initViews, called from onViewCreated, so the LoginFormView
     * methods below need the view to have been created first.
     */
    private EditText phoneInput, verCodeInput, passwordInput;
    private TextView verCodeButton, loginWayButton;
    private LinearLayout verCodeLayout, passwordLayout;
    private Button loginButton;
    private CheckBox checkedRemember;

    public LoginView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    protected LoginPresenter createPresenter() {
        // The presenter receives this view as its wait view, and that is how it reaches the form
        // through the LoginFormView methods.
        return new LoginPresenter(getHostContext(), this);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);

        initViews(view);
    }

    private void initViews(View view) {

        phoneInput = view.findViewById(R.id.ry_edt_phone);
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the other two fields at the moment of the change; s is the new phone text.
                getPresenter().onInputChanged(s.toString(), passwordInput.getText().toString(), verCodeInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        clearButton = view.findViewById(R.id.ry_iv_clear);
        clearButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().clearInput();
            }
        });

        passwordInput = view.findViewById(R.id.ry_edt_password);
        passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 6 is the IME "done" action
                if (actionId == 6) submitLogin();
                // Returning false keeps the editor's own handling of the action, which still runs
                // after submitLogin.
                return false;
            }
        });
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes the values in phone, password, code order, the same order the other two
                // watchers use.
                getPresenter().onVerCodeChanged(phoneInput.getText().toString(), s.toString(), verCodeInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        CheckBox showPasswordBox = view.findViewById(R.id.ry_cb_password);
        showPasswordBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getPresenter().setLoading(isChecked);
            }
        });

        checkedRemember = view.findViewById(R.id.ry_cb_remember_account);
        checkedRemember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The remember choice goes to the presenter on every toggle. setRememberChecked
                // below changes the box too, and that also fires this listener when the state
                // changes.
                getPresenter().setRememberAccount(isChecked);
            }
        });

        verCodeLayout = view.findViewById(R.id.ry_ll_ver_code);

        verCodeInput = view.findViewById(R.id.ry_edt_ver_code);
        verCodeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == 6) submitLogin();
                return false;
            }
        });
        verCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same three values again, with s as the code.
                getPresenter().onPasswordChanged(phoneInput.getText().toString(), passwordInput.getText().toString(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        verCodeButton = view.findViewById(R.id.ry_tv_ver_code);
        verCodeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().sendVerCode();
            }
        });

        passwordLayout = view.findViewById(R.id.ry_ll_password);

        loginWayButton = view.findViewById(R.id.ry_tv_change_login_way);
        loginWayButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().toggleLoginMode();
            }
        });

        View forgetButton = view.findViewById(R.id.ry_tv_forget_password);
        forgetButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openRegister();
            }
        });

        loginButton = view.findViewById(R.id.ry_btn_login);
        loginButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                submitLogin();
            }
        });
    }

    private void submitLogin() {
        // All three values are trimmed, so leading or trailing spaces never reach the presenter;
        // they are passed in account, password, code order.
        String account = phoneInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        String verCode = verCodeInput.getText().toString().trim();
        getPresenter().onLoginClick(account, password, verCode);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // This flag only shows or hides the clear button; the login button is driven by
        // setNextEnabled.
        if (enabled)
            clearButton.setVisibility(View.VISIBLE);
        else
            clearButton.setVisibility(View.GONE);
    }

    @Override
    public void setAccount(String account) {
        // setText fires the phone watcher, so the presenter hears of this change as if it had been
        // typed.
        phoneInput.setText(account);
    }

    @Override
    public void setRememberChecked(boolean checked) {
        checkedRemember.setChecked(checked);
    }

    @Override
    public void setVerCodeState(boolean enabled, String ver) {
        // Each state pairs a background drawable with a text color. The label is set in both
        // cases, so a countdown number or the hint always replaces the old text.
        if (enabled) {
            verCodeButton.setBackgroundResource(R.drawable.ry_user_login_code_enable_bg);
            verCodeButton.setTextColor(getContext().getResources().getColor(R.color.ry_color_ffffff_ff));
        } else {
            verCodeButton.setBackgroundResource(R.drawable.ry_user_login_code_un_enable_bg);
            verCodeButton.setTextColor(getContext().getResources().getColor(R.color.ry_main_highlight_color));
        }

        verCodeButton.setEnabled(enabled);
        verCodeButton.setText(ver);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        if (visible) {
            // true shows the password as plain text; false masks it again.
            passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        loginButton.setEnabled(enabled);
    }

    @Override
    public void setLoginMode(LoginType loginType) {
        // Both secret fields are emptied on every switch, which fires their watchers with empty
        // text.
        verCodeInput.setText("");
        passwordInput.setText("");

        switch (loginType) {
            case LOGIN_BY_PASSWORD: {
                verCodeLayout.setVisibility(View.GONE);
                passwordLayout.setVisibility(View.VISIBLE);
                loginWayButton.setText(getContext().getString(R.string.ry_user_tv_change_ver_code_hint));
            }
            break;
            case LOGIN_BY_VER_CODE: {
                verCodeLayout.setVisibility(View.VISIBLE);
                passwordLayout.setVisibility(View.GONE);
                loginWayButton.setText(getContext().getString(R.string.ry_user_tv_change_password_hint));
            }
            break;
            // Any other type leaves the layouts and the label as they were; only the fields are
            // cleared.
            default: {
            }
            break;
        }
    }
}

/*
 * Drives a sign-up form with a phone number, a verification code, a password typed twice and an
 * agreement checkbox. Text watchers push the trimmed phone and the current password pair to
 * RegisterPresenter on every edit, the checkboxes and labels forward their events, and the
 * register button collects the fields itself. The presenter reports back through the
 * PasswordLoginView callbacks, which set the hint text, the verification-code label, the register
 * button's enabled state and whether each password field is masked. Views are looked up in
 * initViews, called from onViewCreated, so no callback below may run before then.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.click.SingleClickListener;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract.PasswordLoginView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract.RegisterView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.presenter.RegisterPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class RegisterFragment extends BaseWaitView<RegisterView> implements PasswordLoginView {
    private EditText etPhone;//手机号
    private EditText etVerCode;//验证码
    private EditText etPassword;//密码
    private EditText etAgainPassword;//二次密码
    private CheckBox cbPassword;//密码可见
    private CheckBox cbAgainPassword;//二次密码可见
    private CheckBox cbAgreement;//协议同意
    private TextView tvUserAgreement;//用户协议
    private TextView tvVerCode;//验证码发送
    private TextView tvHint;//提示
    private Button btnRegister;//注册

    /**
     * Both password fields share this watcher, and it reads both fields on each keystroke, so
     * editing either one sends the presenter the latest pair. The fields it reads are assigned in
     * initViews before the watcher is attached, so they are never null when it fires.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {//密码监听
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String password = etPassword.getText().toString();
            String againPassword = etAgainPassword.getText().toString();
            getPresenter().fillCredentials(password, againPassword);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Sends the trimmed phone text on every change, so the presenter always holds the
            // current account; a value typed with trailing spaces arrives without them.
            getPresenter().setAccount(charSequence.toString().trim());

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private void initViews(View view) {
        etPhone = view.findViewById(R.id.ry_edt_phone);
        etPhone.addTextChangedListener(phoneWatcher);

        etVerCode = view.findViewById(R.id.ry_edt_ver_code);
        etPassword = view.findViewById(R.id.ry_edt_password);
        etAgainPassword = view.findViewById(R.id.ry_edt_again_password);
        etPassword.addTextChangedListener(passwordWatcher);
        etAgainPassword.addTextChangedListener(passwordWatcher);

        cbPassword = view.findViewById(R.id.ry_cb_password);
        cbAgainPassword = view.findViewById(R.id.ry_cb_again_password);
        // The checkboxes don't change the fields themselves; they only pass their checked state to
        // the presenter.
        cbPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isVisible) {
                getPresenter().setLoading(isVisible);
            }
        });
        cbAgainPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isVisible) {
                getPresenter().setSubmitEnabled(isVisible);
            }
        });

        cbAgreement = view.findViewById(R.id.ry_cb_user_agreement);
        tvUserAgreement = view.findViewById(R.id.ry_tv_user_agreement);
        tvUserAgreement.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().openForgotPassword();
            }
        });

        tvVerCode = view.findViewById(R.id.ry_tv_ver_code);
        tvVerCode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().sendVerCode();
            }
        });
        tvHint = view.findViewById(R.id.ry_tv_hint);

        btnRegister = view.findViewById(R.id.ry_btn_register);
        btnRegister.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Reads the inputs only at click time and trims each one, so leading or trailing
                // spaces never reach the request.
                String phone = etPhone.getText().toString().trim();
                String verCode = etVerCode.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                // The agreement box gates the request: when it is unchecked, nothing is sent and a
                // toast asks the user to agree first.
                if (cbAgreement.isChecked()) {
                    getPresenter().loginRequest(phone, verCode, password, true);
                } else {
                    ToastUtils.toast(getActivityContext().getString(R.string.ry_user_tv_agree_protocol_hint));
                }
            }
        });
    }

    /**
     * Swaps the field's transformation: HideReturnsTransformationMethod shows the typed
     * characters, and PasswordTransformationMethod replaces them with dots. Both come as shared
     * instances from getInstance.
     */
    private void setPasswordVisible(EditText editText, boolean visible) {
        if (visible) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    public RegisterFragment(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    public void showError(String string) {
        // One label shows every message from the presenter, so each call overwrites the previous
        // one.
        tvHint.setText(string);
    }

    @Override
    public void setLoginButtonEnabled(boolean isSubmitEnable) {
        // Shows the repeat-password field's text when the flag is true and masks it when false,
        // via setPasswordVisible(EditText, boolean).
        setPasswordVisible(etAgainPassword, isSubmitEnable);
    }

    @Override
    public void setVerCodeState(boolean isSending, String time) {
        // A true flag highlights and enables the label so it can be tapped; false greys and
        // disables it. The given text replaces the label in both cases.
        if (isSending) {
            tvVerCode.setTextColor(getActivityContext().getResources().getColor(R.color.ry_main_highlight_color));
        } else {
            tvVerCode.setTextColor(getActivityContext().getResources().getColor(R.color.ry_color_999999_ff));
        }
        tvVerCode.setEnabled(isSending);
        tvVerCode.setText(time);
    }

    @Override
    public void setPasswordVisible(boolean isLoading) {
        btnRegister.setEnabled(isLoading);
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(getHostContext(), this);
    }

    @Override
    public void setProgressVisible(boolean isLoading) {
        // Shows the first password field's text when the flag is true and masks it when false.
        setPasswordVisible(etPassword, isLoading);
    }

    @Override
    public void setAccount(String account) {
        ToastUtils.toast(account);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        initViews(view);
    }
}

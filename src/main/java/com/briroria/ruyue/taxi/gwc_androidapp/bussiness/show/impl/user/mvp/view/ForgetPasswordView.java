/*
 * Runs a password-reset form with phone, verification code, new password and confirm password
 * fields, a send-code label, a clear icon, a hint line and a reset button, driven by a
 * ForgetPasswordPresenter. Input goes out through two watchers: one sends the phone text on each
 * edit, and one sends both password fields whenever either changes. Taps on the clear icon,
 * send-code label and reset button are also forwarded. The presenter answers through the
 * WalletView methods here, which toggle the clear icon, set the hint, style the send-code label,
 * enable the reset button, toast and show a dialog. All fields are assigned in initViews, which
 * runs from onViewCreated.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.alert_view.OnItemClickListener;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.ForgetPasswordPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.PasswordView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.WalletView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

public class ForgetPasswordView extends BaseWaitView<PasswordView> implements WalletView {

    private EditText phoneInput;
    private ImageView clearIcon;
    private EditText verCodeInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    private TextView sendCodeButton;
    private TextView hintText;
    private Button resetButton;

    public ForgetPasswordView(@NonNull HostContext context) {
        super(context);
    }

    private void initViews(View rootView) {
        topView.setTitle(getContext().getString(R.string.ry_user_tv_forget_password_title_hint));

        phoneInput = rootView.findViewById(R.id.ry_edt_phone);
        clearIcon = rootView.findViewById(R.id.ry_iv_clear);

        // The clear icon only forwards its tap. Whether it is shown is set from setWalletLoading.
        clearIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().resetPassword();
            }
        });

        phoneInput.addTextChangedListener(phoneWatcher);
        verCodeInput = rootView.findViewById(R.id.ry_edt_ver_code);
        newPasswordInput = rootView.findViewById(R.id.ry_edt_new_password);
        confirmPasswordInput = rootView.findViewById(R.id.ry_edt_again_new_password);

        // passwordWatcher reads both password fields on every change, so it is attached only after
        // both are assigned.
        newPasswordInput.addTextChangedListener(passwordWatcher);
        confirmPasswordInput.addTextChangedListener(passwordWatcher);

        sendCodeButton = rootView.findViewById(R.id.ry_tv_ver_code);
        // The send-code label only forwards its tap; its colour, enabled state and text come
        // solely from showWalletStatus.
        sendCodeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showPasswordSuccess();
            }
        });

        hintText = rootView.findViewById(R.id.ry_tv_hint);

        resetButton = rootView.findViewById(R.id.ry_btn_reset);
        resetButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // All three values are trimmed before they are sent. The confirm field is not sent
                // here; it is used only by passwordWatcher.
                String phone = phoneInput.getText().toString().trim();
                String verCode = verCodeInput.getText().toString().trim();
                String password = newPasswordInput.getText().toString().trim();
                getPresenter().showPasswordForm(phone, verCode, password);
            }
        });
    }

    @Override
    public void setWalletLoading(boolean isLoading) {
        if (isLoading) clearIcon.setVisibility(View.VISIBLE);
        else clearIcon.setVisibility(View.GONE);
    }

    @Override
    public void showWalletBalance(String msg) {
        hintText.setText(msg);
    }

    @Override
    public void showWalletStatus(boolean enable, String title) {
        if (enable) {
            // The label is highlighted when enabled and grey when disabled. setEnabled also blocks
            // taps while it is disabled, and the title is replaced on every call.
            sendCodeButton.setTextColor(getContext().getResources().getColor(R.color.ry_main_highlight_color));
        } else {
            sendCodeButton.setTextColor(getContext().getResources().getColor(R.color.ry_color_999999_ff));
        }
        sendCodeButton.setEnabled(enable);
        sendCodeButton.setText(title);
    }

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter(getHostContext(), this);
    }

    @Override
    public void showWalletEmpty() {
        // Emptying the phone field makes phoneWatcher send "" to showPasswordHint.
        phoneInput.setText("");
    }

    @Override
    public void setWalletVisible(boolean enable) {
        // Only the reset button's enabled state changes here; its visibility is left untouched.
        resetButton.setEnabled(enable);
    }

    @Override
    public void showWalletMessage(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void showWalletDetail(String leftTitle, String rightTitle) {
        // Any item click in the dialog calls finishPage, whatever its position.
        AlertDialogHelper.create(leftTitle, rightTitle, getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                getPresenter().finishPage();
            }
        }).show();
    }

    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both fields are read instead of s, so an edit in either one sends the current pair:
            // new password first, then confirmation.
            String oldPassword = newPasswordInput.getText().toString();
            String newPassword = confirmPasswordInput.getText().toString();
            getPresenter().showPasswordError(oldPassword, newPassword);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Sends the full phone text on every edit, including the clearing done by
            // showWalletEmpty.
            getPresenter().showPasswordHint(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        // The superclass setup must run first, so topView and the inflated rootView exist before
        // initViews uses them.
        super.onViewCreated(savedInstanceState, rootView);
        initViews(rootView);
    }
}

/*
 * Runs a change-password form with old, new and confirm fields, each with its own clear icon, plus
 * a hint line, a modify button and a result dialog, driven by a ModifyPasswordPresenter. A single
 * watcher sends all three field values to the presenter on any edit. The clear icons and the
 * modify button forward their taps. The presenter answers through the SettingsView methods here,
 * which write field text, set the hint and toggle the icons. Text that the presenter writes into a
 * field fires the same watcher again. onDestroy detaches the watcher from all three fields.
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
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.ModifyPasswordPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.InvoiceView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.SettingsView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

public class ModifyPasswordView extends BaseWaitView<InvoiceView> implements SettingsView {

    private EditText oldPasswordInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;

    private TextView hintText;
    private Button modifyButton;

    private ImageView oldClearIcon;
    private ImageView newClearIcon;
    private ImageView confirmClearIcon;

    public ModifyPasswordView(@NonNull HostContext context) {
        super(context);
    }

    private void initViews(View rootView) {
        topView.setTitle(getContext().getString(R.string.ry_user_tv_modify_password_title_hint));

        oldPasswordInput = rootView.findViewById(R.id.ry_edt_old_password);
        newPasswordInput = rootView.findViewById(R.id.ry_edt_new_password);
        confirmPasswordInput = rootView.findViewById(R.id.ry_edt_again_new_password);

        // Each clear icon calls a different presenter method. Their visibility is set separately:
        // setSettingVisible for old, setSettingEnabled for new and setSettingSwitch for confirm.
        oldClearIcon = rootView.findViewById(R.id.ry_iv_old_password_clear);
        oldClearIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().finishInvoice();
            }
        });

        newClearIcon = rootView.findViewById(R.id.ry_iv_new_password_clear);
        newClearIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showInvoiceEmpty();
            }
        });

        confirmClearIcon = rootView.findViewById(R.id.ry_iv_again_new_password_clear);
        confirmClearIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().hideInvoiceList();
            }
        });

        // The same watcher instance is shared by all three fields, so onDestroy can remove it with
        // one reference.
        oldPasswordInput.addTextChangedListener(passwordWatcher);
        newPasswordInput.addTextChangedListener(passwordWatcher);
        confirmPasswordInput.addTextChangedListener(passwordWatcher);

        hintText = rootView.findViewById(R.id.ry_tv_hint);
        modifyButton = rootView.findViewById(R.id.ry_btn_modify);
        modifyButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only the old and new values are sent, and they are not trimmed; the confirm
                // value reaches the presenter only through the watcher.
                String oldPassword = oldPasswordInput.getText().toString();
                String newPassword = newPasswordInput.getText().toString();
                getPresenter().showInvoiceError(oldPassword, newPassword);
            }
        });
    }

    @Override
    public void showSettingValue(String msg) {
        hintText.setText(msg);
    }

    @Override
    public void showSettingTitle(String msg) {
        // Writing into this field fires passwordWatcher, so the presenter receives showInvoiceForm
        // again with the new text. showSettingHint and showSettingError do the same for their
        // fields.
        newPasswordInput.setText(msg);
    }

    @Override
    public void showSettingHint(String msg) {
        confirmPasswordInput.setText(msg);
    }

    @Override
    protected ModifyPasswordPresenter createPresenter() {
        return new ModifyPasswordPresenter(getHostContext(), this);
    }

    @Override
    public void showSettingError(String msg) {
        oldPasswordInput.setText(msg);
    }

    @Override
    public void setSettingSwitch(boolean enable) {
        if (enable) confirmClearIcon.setVisibility(View.VISIBLE);
        else confirmClearIcon.setVisibility(View.GONE);
    }

    @Override
    public void setSettingEnabled(boolean enable) {
        if (enable) newClearIcon.setVisibility(View.VISIBLE);
        else newClearIcon.setVisibility(View.GONE);
    }

    @Override
    public void showSettingDetail(String leftTitle, String rightTitle) {
        // Any item click in the dialog, at any position, calls showInvoiceList.
        AlertDialogHelper.create(leftTitle, rightTitle, getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                getPresenter().showInvoiceList();
            }
        }).show();
    }

    @Override
    public void setSettingVisible(boolean enable) {
        if (enable) oldClearIcon.setVisibility(View.VISIBLE);
        else oldClearIcon.setVisibility(View.GONE);
    }

    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // All three fields are read whatever field changed, so the presenter always gets the
            // complete current form.
            String oldPassword = oldPasswordInput.getText().toString();
            String newPassword = newPasswordInput.getText().toString();
            String confirmPassword = confirmPasswordInput.getText().toString();
            getPresenter().showInvoiceForm(oldPassword, newPassword, confirmPassword);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        initViews(rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached after the superclass teardown, so any later text change in these fields no
        // longer reaches the presenter.
        oldPasswordInput.removeTextChangedListener(passwordWatcher);
        newPasswordInput.removeTextChangedListener(passwordWatcher);
        confirmPasswordInput.removeTextChangedListener(passwordWatcher);
    }
}

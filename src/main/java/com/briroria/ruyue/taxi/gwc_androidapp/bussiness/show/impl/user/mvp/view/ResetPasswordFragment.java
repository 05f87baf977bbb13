/*
 * Runs a change-password screen with a new-password field, a confirm field, a hint line and a
 * confirm button. createPresenter binds a ResetPasswordPresenter to this fragment. Each edit in
 * either field sends both current texts to the presenter through showContactPair, and the confirm
 * button sends only the new-password text through showContactName. Text the presenter returns
 * comes back through showNickname and is written into the hint line.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.ResetPasswordPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.EmergencyContactView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.NicknameView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * 修改密码
 */
public class ResetPasswordFragment extends BaseWaitView<EmergencyContactView> implements NicknameView {

    /**
     * Assigned in initViews; the watcher and the click handler read these, so they must be set
     * before those listeners can fire.
     */
    private EditText newPasswordEdit;
    private EditText confirmPasswordEdit;
    private TextView hintText;

    // Re-checks both password entries whenever either one changes
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Reads both fields afresh instead of using s, because one watcher serves both fields and
        // s is only the field that changed.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // name holds the new-password text and phone the confirm text, matching the order
            // showContactPair receives them.
            String name = newPasswordEdit.getText().toString();
            String phone = confirmPasswordEdit.getText().toString();
            getPresenter().showContactPair(name, phone);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public ResetPasswordFragment(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    protected ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter(getHostContext(), this);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        initViews(view);
    }

    private void initViews(View view) {
        topView.setTitle(getActivityContext().getString(R.string.ry_user_tv_reset_password_title_hint));
        newPasswordEdit = view.findViewById(R.id.ry_edt_new_password);
        confirmPasswordEdit = view.findViewById(R.id.ry_edt_again_new_password);
        hintText = view.findViewById(R.id.ry_tv_hint);
        // The same watcher is attached to both fields, after all three lookups, because any
        // callback reads both edit texts.
        newPasswordEdit.addTextChangedListener(passwordWatcher);
        confirmPasswordEdit.addTextChangedListener(passwordWatcher);
        view.findViewById(R.id.ry_btn_confirm).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only the new-password field is read on confirm; the confirm field's text is not
                // passed here.
                String nickname = newPasswordEdit.getText().toString();
                getPresenter().showContactName(nickname);
            }
        });
    }

    @Override
    public void showNickname(String nickname) {
        // The hint line shows whatever text the presenter sends back.
        hintText.setText(nickname);
    }
}

/*
 * Drives the reset-password screen. The reset code comes in the launching intent, the password and
 * its confirmation are compared as they arrive, and a matching password is sent with the code for
 * the logged-in user. The comparison result is kept in passwordMatched, which the submit step
 * checks, so showContactPair must have seen two equal values before showContactName sends
 * anything. ResetCallback handles the reply.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DesUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.EmergencyContactView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.NicknameView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.ResetPasswordByVerCodeLoginRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.ResetPasswordByVercodeLoginProtocol;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * 重置密码界面
 */
public class ResetPasswordPresenter extends BaseMvpPresenter<NicknameView> implements EmergencyContactView {

    /**
     * Reset code read from the launching intent in onViewCreated; it stays empty until then and
     * becomes null if the extra is absent.
     */
    private String resetCode = "";

    /**
     * Set only by showContactPair, and true only when both inputs were non-empty and equal.
     */
    private boolean passwordMatched = false;

    /**
     * 基础构造
     *
     * @param context 上下文
     * @param view    界面加载视图
     */
    public ResetPasswordPresenter(@NonNull HostContext context, BaseWaitView view) {
        super(context, view);
    }

    @Override
    public void showContactPair(String contact, String relationship) {
        // The hint text goes through showNickname. An empty string clears it, so the hint shows
        // only for two non-empty inputs that differ.
        if (!NullPointUtils.isEmpty(contact, relationship)) {
            //contact就是密码，relationship是确认密码
            if (contact.equals(relationship)) {
                getView().showNickname("");
                passwordMatched = true;
            } else {
                getView().showNickname(getContext().getString(R.string.ry_user_tv_register_check_password_hint));
                passwordMatched = false;
            }
        } else {
            getView().showNickname("");
            passwordMatched = false;
        }
    }

    @Override
    public void showContactName(String contactName) {
        if (!NullPointUtils.isEmpty(contactName) && passwordMatched) {

            if(!getConfigDetail().isLoggedIn()) return;

            // The password is sent through DesUtils.encrypt together with the user ID rather than
            // as entered.
            String newPassword = DesUtils.encrypt(contactName, getConfigDetail().getUserResponse().getUserId());

            ResetPasswordByVerCodeLoginRequest request = new ResetPasswordByVerCodeLoginRequest();
            request.setUserId(getConfigDetail().getUserResponse().getUserId());
            request.setResetCode(resetCode);
            request.setNewPassword(newPassword);

            new ResetPasswordByVercodeLoginProtocol().sendRequest(request, new ResetCallback(this));
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // The host context must be an Activity, because this cast throws otherwise.
        Intent intent = ((Activity) getContext()).getIntent();
        if(!NullPointUtils.isEmpty(intent)) {
            resetCode = intent.getStringExtra("KEY_RESET_CODE");
        }
    }
}

/*
 * Backs the change-password screen: an input watcher sets three view flags and records whether the
 * second and third values match; submit encrypts the old and new values with DesUtils keyed by the
 * logged-in user's id and sends a ModifyPasswordRequest. The success dialog's confirm posts a
 * LogoutEvent and closes the page. Three small methods each blank one field, and passwordMatched
 * is the only state, linking the watcher to the submit.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.ModifyPasswordActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.InvoiceView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.SettingsView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DesUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LogoutEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.ModifyPasswordRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.ModifyPasswordProtocol;

import sdk.client.lib.common.mvp.base.host.HostContext;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述 : 修改密码
 */

public class ModifyPasswordPresenter extends BaseMvpPresenter<SettingsView> implements InvoiceView {

    /**
     * Written only by showInvoiceForm and read by showInvoiceError as the gate for sending.
     */
    private boolean passwordMatched = false;

    /**
     * 构造函数
     *
     * @param context
     * @param waitView
     */
    public ModifyPasswordPresenter(@NonNull HostContext context, BaseWaitView waitView) {
        super(context, waitView);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ModifyPasswordActivity.class);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View mRootView) {
        super.onViewCreated(savedInstanceState, mRootView);
    }

    /**
     * 监听密码输入的变化
     *
     * @param one
     */
    @Override
    public void showInvoiceForm(String one, String two, String three) {
        // Each flag is true when its string is non-empty, one flag per argument in order.
        getView().setSettingVisible(!NullPointUtils.isEmpty(one) && one.length() > 0);
        getView().setSettingEnabled(!NullPointUtils.isEmpty(two) && two.length() > 0);
        getView().setSettingSwitch(!NullPointUtils.isEmpty(three) && three.length() > 0);
        // Only the second and third values are compared; example: "pw1" and "pw1" clear the hint
        // and set the flag, while "pw1" and "pw2" show the mismatch hint.
        if (!NullPointUtils.isEmpty(two, three)) {
            if (two.equals(three)) {
                getView().showSettingValue("");
                passwordMatched = true;
            } else {
                getView().showSettingValue(getContext().getString(R.string.ry_user_tv_register_check_password_hint));
                passwordMatched = false;
            }
        } else {
            getView().showSettingValue("");
            passwordMatched = false;
        }
    }

    /**
     * 清空新密码 (the view's clear icon of the new password calls this)
     */
    @Override
    public void showInvoiceEmpty() {
        getView().showSettingTitle("");
    }

    /**
     * 清空原始密码 (the view's clear icon of the old password calls this)
     */
    @Override
    public void finishInvoice() {
        getView().showSettingError("");
    }

    /**
     * 清空确认密码
     */
    @Override
    public void hideInvoiceList() {
        getView().showSettingHint("");
    }

    /**
     * 修改密码
     *
     * @param one
     * @param two
     */
    @Override
    public void showInvoiceError(String one, String two) {
        // Returns without any message when the first value is empty or the last match check
        // failed.
        if (TextUtils.isEmpty(one) || TextUtils.isEmpty(one) || !passwordMatched) {
            return ;
        }
        // Nothing is sent when no user is logged in, since the user id is both the key and a field
        // of the request.
        if (getConfigDetail().isLoggedIn()) {
            // Old and new values use the same key, the logged-in user's id.
            String oldPassword = DesUtils.encrypt(one, getConfigDetail().getUserResponse().getUserId());
            String newPassword = DesUtils.encrypt(two, getConfigDetail().getUserResponse().getUserId());

            ModifyPasswordRequest request = new ModifyPasswordRequest();
            request.setUserId(getConfigDetail().getUserResponse().getUserId());
            request.setOldPassword(oldPassword);
            request.setNewPassword(newPassword);

            new ModifyPasswordProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse>() {
                @Override
                public void onFailure(ErrorMsg errorMsg) {
                    super.onFailure(errorMsg);
                    // The server's error text goes into the same slot used for the mismatch hint.
                    getView().showSettingValue(errorMsg.getErrMsg());
                }

                @Override
                public void onSuccess(BaseJsonResponse data) {
                    // The dialog confirm then leads to showInvoiceList.
                    getView().showSettingDetail(getContext().getString(R.string.ry_user_tv_modify_password_dialog_title_hint),
                            getContext().getString(R.string.ry_user_tv_modify_password_dialog_content_hint));
                }
            });
        }
    }

    /**
     * 退出登录并关闭页面 (the confirm of the success dialog calls this)
     */
    @Override
    public void showInvoiceList() {
        // Posted to the default EventBus for any subscriber of LogoutEvent, then the page is
        // closed.
        EventBus.getDefault().post(new LogoutEvent());
        finish();
    }

}

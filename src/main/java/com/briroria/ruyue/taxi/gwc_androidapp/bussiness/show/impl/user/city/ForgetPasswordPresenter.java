/*
 * Drives the forgot-password screen: it watches the phone field, checks that the two password
 * fields match, sends an SMS code, and then sends the reset request. A VerCodeState instance holds
 * the last valid phone, whether it is valid, and the seconds left before another code may be sent;
 * refreshCountdown reads it to set the code button's enabled state and label. A Handler re-posts
 * message 1 every 1000 ms while the countdown runs, each tick lowering it by one, and onDestroy
 * drops any pending tick. The reset is sent only after showPasswordError has set passwordMatched,
 * so that check must run before showPasswordForm.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.ForgetPasswordActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.PasswordView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.WalletView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DesUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.request.SendSmsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.ResetPasswordRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.GetVerCodeProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.ResetPasswordProtocol;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * 功能描述 : 忘记密码
 */

public class ForgetPasswordPresenter extends BaseMvpPresenter<WalletView> implements PasswordView {

    /**
     * Written only by showPasswordError and read by showPasswordForm as the gate for sending the
     * reset.
     */
    private boolean passwordMatched = false;

    /**
     * One instance shared by the phone watcher, the send-code call and the timer ticks.
     */
    private VerCodeState verCodeState = new VerCodeState();

    /**
     * 构造函数
     *
     * @param context
     * @param waitView
     */
    public ForgetPasswordPresenter(@NonNull HostContext context, BaseWaitView waitView) {
        super(context, waitView);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ForgetPasswordActivity.class);
    }

    /**
     * 监听手机号的变化
     *
     * @param phone
     */
    @Override
    public void showPasswordHint(String phone) {
        // phone must not be null, since length() is called on it; the loading flag simply follows
        // whether the field has any text.
        if (phone.length() > 0) {
            getView().setWalletLoading(true);
        } else {
            getView().setWalletLoading(false);
        }
        // A valid number is stored so showPasswordSuccess sends to it; refreshCountdown(false)
        // only updates the button and never ticks, so typing does not speed up a running
        // countdown.
        if (DecimalFormatUtil.isPhoneNumber(phone)) {
            verCodeState.verified = true;
            verCodeState.phone = phone;
            refreshCountdown(false);
        } else {
            // The wallet view is hidden only when a number that was valid stops being valid; the
            // state is then cleared so the button is disabled.
            if (!TextUtils.isEmpty(verCodeState.phone) && verCodeState.verified) {
                getView().setWalletVisible(false);
            }
            verCodeState.verified = false;
            verCodeState.phone = null;
            refreshCountdown(false);
        }
    }

    /**
     * 监听密码是否匹配
     *
     * @param verCode
     * @param password
     */
    @Override
    public void showPasswordError(String verCode, String password) {
        // Both values must be non-empty before they are compared; equals is case-sensitive, so
        // "Abc" and "abc" show the mismatch hint and leave passwordMatched false.
        if (!NullPointUtils.isEmpty(verCode, password)) {
            if (verCode.equals(password)) {
                getView().showWalletBalance("");
                passwordMatched = true;
            } else {
                getView().showWalletBalance(getContext().getString(R.string.ry_user_tv_register_check_password_hint));
                passwordMatched = false;
            }
        } else {
            getView().showWalletBalance("");
            passwordMatched = false;
        }
    }

    /**
     * 重置密码
     *
     * @param userId
     * @param verCode
     * @param password
     */
    @Override
    public void showPasswordForm(String userId, String verCode, String password) {
        // Stops before any network call when the last match check failed.
        if (!passwordMatched) {
            getView().showWalletMessage(getContext().getString(R.string.ry_user_register_check_password_hint));
            return;
        }
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(verCode) && !TextUtils.isEmpty(password) && passwordMatched) {
            // Only the new password is encrypted, with DesUtils keyed by userId; the code is sent
            // as typed.
            String tempPassword = DesUtils.encrypt(password, userId);
            ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
            resetPasswordRequest.setUserId(userId);
            resetPasswordRequest.setVerCode(verCode);
            resetPasswordRequest.setNewPassword(tempPassword);

            // Only success is overridden, so a failed reset gets ProtocolCallback's default
            // handling.
            new ResetPasswordProtocol().sendRequest(resetPasswordRequest, new ProtocolCallback<BaseJsonResponse>() {
                @Override
                public void onSuccess(BaseJsonResponse data) {
                    getView().showWalletDetail(getContext().getString(R.string.ry_user_tv_modify_password_dialog_title_hint),
                            getContext().getString(R.string.ry_user_tv_modify_password_dialog_content_hint));
                }
            });
        }
    }

    /**
     * 发送验证码，并开始60s倒计时
     */
    @Override
    public void showPasswordSuccess() {
        // The button is enabled by refreshCountdown only while verified is true, so the phone sent
        // here is the last valid number typed.
        SendSmsRequest smsRequest = new SendSmsRequest();
        smsRequest.setPhone(verCodeState.phone);
        new GetVerCodeProtocol().sendRequest(smsRequest, new ProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onFailure(ErrorMsg errorMsg) {
                super.onFailure(errorMsg);
                // The countdown starts on failure as well, locking the button for 60 seconds
                // without the success message or showing the view.
                verCodeState.setCountdown(60);
                refreshCountdown(true);
            }

            @Override
            public void onSuccess(BaseJsonResponse data) {
                getView().showWalletMessage(getContext().getString(R.string.ry_user_register_ver_code_success_hint));
                getView().setWalletVisible(true);
                // Example: countdown set to 60, then refreshCountdown(true) lowers it to 59, shows
                // "59" and schedules a tick; the label runs down to "0", and the next tick finds 0
                // and restores the default text.
                verCodeState.setCountdown(60);
                refreshCountdown(true);
            }
        });
    }

    @Override
    public void resetPassword() {
        // Only forwards to the view's showWalletEmpty.
        getView().showWalletEmpty();
    }

    /**
     * 验证码状态用bean来做
     */
    private class VerCodeState {
        /**
         * Holds a number only while it passes DecimalFormatUtil.isPhoneNumber; set back to null
         * otherwise.
         */
        String phone;
        /**
         * True while the phone field holds a valid number; together with a zero countdown it
         * enables the send button.
         */
        boolean verified = false;

        /**
         * 验证码重试时间
         */
        private long countdown = 0;

        /**
         * Zero means no countdown is running.
         */
        public long getCountdown() {
            return countdown;
        }

        /**
         * 设置验证码重试时间
         *
         * @param countdown
         */
        public void setCountdown(long countdown) {
            if (this.countdown < 0) this.countdown = 0;
            this.countdown = countdown;
        }
    }

    /**
     * 每秒刷新一次倒计时
     */
    private Handler timerHandler = new Handler(new Handler.Callback() {
        // Built with the Handler(Callback) constructor, so it runs on the looper of the thread
        // that created the presenter.
        @Override
        public boolean handleMessage(Message msg) {
            // Only message 1 is the countdown tick; any other what is ignored, and returning true
            // marks every message handled.
            switch (msg.what) {
                case 1:
                    refreshCountdown(true);
                    break;
            }
            return true;
        }
    });

    @Override
    public void onViewCreated(Bundle savedInstanceState, View mRootView) {
        super.onViewCreated(savedInstanceState, mRootView);
        // Starts with the button in its idle label, disabled because verified is still false, and
        // with the wallet view hidden.
        resetCountdown();
    }

    /**
     * 重置验证码按钮状态
     */
    private void resetCountdown() {
        refreshCountdown(false);
        getView().setWalletVisible(false);
    }

    /**
     * 刷新验证码倒计时
     *
     * @param tick
     */
    private void refreshCountdown(boolean tick) {
        // Three cases: idle and valid phone enables the button; idle with no valid phone disables
        // it; a running countdown ticks only when tick is true, so a false call in mid-countdown
        // changes nothing.
        if (verCodeState.verified && verCodeState.getCountdown() == 0) {
            getView().showWalletStatus(true, getContext().getString(R.string.ry_user_btn_register_ver_code_hint));
        } else if (verCodeState.getCountdown() == 0) {
            getView().showWalletStatus(false, getContext().getString(R.string.ry_user_btn_register_ver_code_hint));
        } else if (tick) {
            verCodeState.setCountdown(verCodeState.getCountdown() - 1);
            getView().showWalletStatus(false, String.valueOf(verCodeState.getCountdown()));
            // Removing before sending keeps at most one tick pending, so sending a second code in
            // mid-countdown does not run two timers.
            timerHandler.removeMessages(1);
            timerHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending tick so it cannot call into the view after the presenter is destroyed.
        timerHandler.removeMessages(1);
    }

}

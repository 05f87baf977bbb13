/*
 * Loads and saves reminder preferences. On view creation it reads the audit interval, dispatch
 * interval and voice switch from shared preferences (defaults 1, 1 and on), shows them, and
 * reveals the audit and/or dispatch sections according to the logged-in user's role. saveSettings
 * validates only the intervals that role can see and stores each one that passes. It stores the
 * voice switch and closes the page only when every checked interval passed. The role is kept in a
 * field set by onViewCreated, so saveSettings relies on that method having run first.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.RemindSettingActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.RemindSettingContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.RemindSettingViewApi;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class RemindSettingPresenter extends BasePresenter<RemindSettingViewApi> implements RemindSettingContract {
    /**
     * Role used when no user is logged in. The value 1 matches no case in either switch, so
     * neither section is shown and saving skips interval validation.
     */
    private int userRole = 1;

    public RemindSettingPresenter(@NonNull HostContext hostContext, BaseWaitView baseHolder) {
        super(hostContext, baseHolder);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        int checkInterval = (Integer) getSharedPrefs().get(R.string.ry_sp_audit_remind_interval, 1);
        int dispatchInterval = (Integer) getSharedPrefs().get(R.string.ry_sp_dispatch_remind_interval, 1);
        boolean isVoiceOpen = (Boolean) getSharedPrefs().get(R.string.ry_sp_is_open_the_voice, Boolean.TRUE);
        getView().showIntervals(checkInterval, dispatchInterval, isVoiceOpen);

        if (getConfigDetail().isLoggedIn()) {
            // Integer.parseInt throws NumberFormatException if the stored role string is not
            // numeric.
            userRole = Integer.parseInt(getConfigDetail().getUserResponse().getUserRole());
        }

        // The user role decides which reminder intervals can be set
        switch (userRole) {
            // Roles 2 and 3 get audit only, 4 and 7 get dispatch only, and 5 and 6 get both.
            // saveSettings repeats this mapping, so the two switches must be changed together.
            case 2:
            case 3:
                getView().showAuditRemind(true);
                break;
            case 4:
            case 7:
                getView().showDispatchRemind(true);
                break;
            case 5:
            case 6:
                getView().showAuditRemind(true);
                getView().showDispatchRemind(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void saveSettings(String checkIntervalStr, String dispatchIntervalStr, boolean isOpenVoice) {
        // Empty input becomes -1, so it fails the lower-bound check and shows the "less than 1"
        // toast; for example, "3" becomes 3 and passes. Non-numeric text makes parseInt throw.
        int checkInterval = NullPointUtils.isEmpty(checkIntervalStr) ? -1 : Integer.parseInt(checkIntervalStr);
        int dispatchInterval = NullPointUtils.isEmpty(dispatchIntervalStr) ? -1 : Integer.parseInt(dispatchIntervalStr);

        switch (userRole) {
            case 2:
            case 3:
                if (checkAuditInterval(checkInterval)) return;
                break;
            case 4:
            case 7:
                if (checkDispatchInterval(dispatchInterval)) return;
                break;
            case 5:
            case 6:
                // The || short-circuits: if the audit interval fails, the dispatch check never
                // runs, so only one toast appears. A valid audit interval is already stored by
                // then, even if the dispatch interval later fails.
                if (checkAuditInterval(checkInterval) || checkDispatchInterval(dispatchInterval)) {
                    return;
                }
                break;
            default:
                break;
        }
        // Reached only when every interval checked for this role passed. The intervals themselves
        // were already persisted inside the check methods.
        getSharedPrefs().put(R.string.ry_sp_is_open_the_voice, isOpenVoice);
        ToastUtils.toast("设置成功");
        finishPage();
    }

    /**
     * Returns true to mean "invalid, stop" and accepts 1 to 5 inclusive. It stores the value only
     * when it is valid: 0 or 6 gives a toast and true, while 3 is stored and gives false.
     */
    private boolean checkDispatchInterval(int dispatchInterval) {
        if (dispatchInterval < 1) {
            ToastUtils.toast("调度提醒间隔不能小于1分钟/次");
            return true;
        }
        if (dispatchInterval > 5) {
            ToastUtils.toast("调度提醒间隔不能大于5分钟/次");
            return true;
        }
        getSharedPrefs().put(R.string.ry_sp_dispatch_remind_interval, dispatchInterval);
        return false;
    }

    /**
     * Same 1-to-5 rule and inverted return as checkDispatchInterval, but the value is stored under
     * the audit interval key.
     */
    private boolean checkAuditInterval(int auditInterval) {
        if (auditInterval < 1) {
            ToastUtils.toast("审核提醒间隔不能小于1分钟/次");
            return true;
        }
        if (auditInterval > 5) {
            ToastUtils.toast("审核提醒间隔不能大于5分钟/次");
            return true;
        }
        getSharedPrefs().put(R.string.ry_sp_audit_remind_interval, auditInterval);
        return false;
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, RemindSettingActivity.class);
        return intent;
    }
}

/*
 * Drives the settings menu. Each action except logout starts another screen through that screen's
 * intent factory, and the usage and privacy agreements open in the web view with URLs from
 * ProtocolUrls. Logout sends a request; once it succeeds, it posts a LogoutEvent on the default
 * EventBus and closes this screen. When the view is created, a logged-in user whose role parses to
 * 4 or 6 gets the extra menu entry shown.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyWebViewActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.ChangeFontSizeActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.MoreActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.MorePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.MoreView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.CommonAddressPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.ModifyPasswordPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LogoutEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolUrls;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ResponseCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.LogoutProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

import org.greenrobot.eventbus.EventBus;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class MorePresenterImpl extends BaseMvpPresenter<MoreView> implements MorePresenter {

    public static Intent createIntent(Context context) {
        return new Intent(context, MoreActivity.class);
    }

    public MorePresenterImpl(@NonNull HostContext context, BaseWaitView baseWaitView) {
        super(context, baseWaitView);
    }

    @Override
    public void openFontSize() {
        getActivity().startActivity(ChangeFontSizeActivity.createIntent(getActivity()));
    }

    @Override
    public void openVersion() {
        getActivity().startActivity(VersionPresenter.createIntent(getActivity()));
    }

    @Override
    public void openUsageProtocol() {
        // Both agreement entries reuse RyWebViewActivity and differ only in the URL constant they
        // pass.
        getActivity().startActivity(RyWebViewActivity.createIntent(getActivity(), ProtocolUrls.usageProtocolUrl));
    }

    @Override
    public void openPrivacyProtocol() {
        getActivity().startActivity(RyWebViewActivity.createIntent(getActivity(), ProtocolUrls.privacyProtocolUrl));
    }

    @Override
    public void logout() {
        // The request has no body, and only the success path is overridden here, so a failed
        // logout posts no LogoutEvent.
        new LogoutProtocol().sendRequest(new ResponseCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse response) {
                // The logout is announced only through this event; afterwards the presenter just
                // finishes its own screen.
                EventBus.getDefault().post(new LogoutEvent());
                finish();
            }
        });
    }

    @Override
    public void openModifyPassword() {
        getActivity().startActivity(ModifyPasswordPresenter.getStartIntent(getActivity()));
    }

    @Override
    public void openRemindSetting() {
        getActivity().startActivity(RemindSettingPresenter.createIntent(getActivity()));
    }

    @Override
    public void openCommonAddress() {
        getActivity().startActivity(CommonAddressPresenter.getStartIntent(getActivity()));
    }

    @Override
    public void openPushManagement() {
        getActivity().startActivity(PushManagementPresenterImpl.createIntent(getActivity()));
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // Logged-out users skip the role check, so getUserResponse is read only when isLoggedIn is
        // true.
        if (getConfigDetail().isLoggedIn()) {
            // Integer.parseInt throws NumberFormatException for a role string that is not a plain
            // integer, such as "admin", and this method does not catch it.
            int roleCode = Integer.parseInt(getConfigDetail().getUserResponse().getUserRole());
            // only roles 4 and 6 get the extra entry
            if (roleCode == 4 || roleCode == 6) {
                getView().setAdminEntryVisible(true);
            }
        }
    }
}

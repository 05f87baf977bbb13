/*
 * Presenter for the audit and dispatch screen. When the view is created it reads the use type from
 * the launch intent and the user's role, and passes both to the view to place the car. On the
 * first resume while logged in, it fetches notifications once and opens the first one. The
 * view-contract callbacks each open one screen. EventBus subscribers on the main thread refresh
 * the view, hide a loading state, or on logout open the login screen and close this one.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event.AuditCloseRightMenuEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event.AuditOpenRightMenuEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.AuditAndDispatchActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.AuditDispatchView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.TripMapView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MenuListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.ScanActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page.BindingAccountPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.MessageActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.NotificationActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.presenter.LoginPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LogoutEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.PNotificationQueryByOneRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info.NotificationData;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ResponseCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.PNotificationQueryByOneProtocol;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class AuditAndDispatchPresenter extends BasePresenter<TripMapView> implements AuditDispatchView {
    /**
     * Filled from the intent's KEY_USE_TYPE extra in onViewCreated. It stays -1 when the intent or
     * the extra is absent, and that value is passed to showCarPosition unchanged.
     */
    private int useType = -1;
    /**
     * Makes sure the notification query in onResume runs at most once for this presenter
     * instance, however often that method is called.
     */
    private boolean firstQuery = true;

    public AuditAndDispatchPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    public static Intent newIntent(Context context, boolean isClearTop, int where) {
        Intent intent = new Intent(context,  AuditAndDispatchActivity.class);
        if (isClearTop) {
            // CLEAR_TOP removes any activities above an existing instance of this screen. NEW_TASK
            // lets the intent be started from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The key written here is the one onViewCreated reads back into useType.
        intent.putExtra("KEY_USE_TYPE", where);
        return intent;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared only inside this branch. So a resume while logged out leaves it
        // true, and the query runs on a later resume once the user is logged in.
        if (firstQuery && getConfigDetail().isLoggedIn()) {
            firstQuery = false;
            PNotificationQueryByOneRequest request = new PNotificationQueryByOneRequest();

            if (getConfigDetail().isLoggedIn()) {
                // Platform and organization IDs are added only when the user response carries that
                // info; otherwise the request is sent without them.
                if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
                    request.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
                }
                if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getOrganizationInfo())) {
                    request.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
                }
            }

            new PNotificationQueryByOneProtocol().sendRequest(request, new ResponseCallback<BaseJsonResponse<ArrayList<NotificationData>>>() {
                @Override
                public void onSuccess(BaseJsonResponse<ArrayList<NotificationData>> obj) {
                    // Only the first notification of a non-empty list is shown; an empty or
                    // missing list opens nothing. With three notifications, only element 0's
                    // title, contents and id reach NotificationActivity.
                    if (!NullPointUtils.isEmpty(obj.getData())) {
                        NotificationData data = obj.getData().get(0);
                        getContext().startActivity(NotificationActivity.createIntent(getContext(), data.getTitle(), data.getContentsStr(), data.getId()));
                    }
                }
            });
        }
    }

    @Override
    public void onAuditSuccess() {
        // Each of the three result callbacks starts one fixed screen and, unlike the logout
        // handler, leaves this screen open.
        getContext().startActivity(MessageActivity.createIntent(getContext()));
    }

    @Override
    public void onDispatchSuccess() {
        getContext().startActivity(BindingAccountPresenterImpl.createIntent(getContext()));
    }

    @Override
    public void onAuditFailed() {
        getContext().startActivity(ScanActivity.createIntent(getContext()));
    }

    // --- ---------------------------------------------------------- ---
    // --- | ----------------------- 接收关闭菜单 --------------------- |---
    // --- ---------------------------------------------------------- ---
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseRightMenuMessage(AuditCloseRightMenuEvent rightMenuEvent) {
        // EventBus calls this on the main thread, so the view can be updated directly.
        getView().onRefresh();
    }

    // --- ---------------------------------------------------------- ---
    // --- | ----------------------- 登出广播事件 --------------------- |---
    // --- ---------------------------------------------------------- ---
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LogoutEvent logoutEvent) {
        // The login screen is started before finish, so the user lands there once this screen
        // closes.
        getContext().startActivity(LoginPresenter.newIntent(getContext()));
        finish();
    }

    // --- ---------------------------------------------------------- ---
    // --- | ----------------------- 接收打开菜单 --------------------- |---
    // --- ---------------------------------------------------------- ---
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenRightMenuMessage(AuditOpenRightMenuEvent refreshEvent) {
        // An open-menu event only hides the view's second loading indicator; nothing is reloaded.
        getView().hideLoading2();
    }

    // --- ---------------------------------------------------------- ---
    // --- | ----------------------- 生命周期回调 --------------------- |---
    // --- ---------------------------------------------------------- ---
    @Override
    public void onViewCreated(Bundle bundle, View view) {
        super.onViewCreated(bundle, view);
        // Requires the host context to be an Activity, or the cast throws ClassCastException.
        Intent intent = ((Activity) getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            useType = intent.getIntExtra("KEY_USE_TYPE", -1);
        }
        if (getConfigDetail().isLoggedIn()) {
            // The role string must parse as an integer, or Integer.parseInt throws
            // NumberFormatException. While logged out, showCarPosition is never called.
            int userRole = Integer.parseInt(getConfigDetail().getUserResponse().getUserRole());
            getView().showCarPosition(userRole, useType);
            // the drawer lists the profile menu, loaded as the passenger home loads its own
            getHostContext().getViewManager().getContract(MenuListView.class).selectMenuItem(2);
        }
    }
}

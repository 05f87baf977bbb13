/*
 * Drives the main screen's home panel: it picks a menu mode from the logged-in user's role and
 * pushes that mode to the menu list, the tabs and the header. It also walks the user through the
 * location-permission prompt and the notification-settings prompt. onViewCreated sets userRole and
 * mode first, and refreshMenu then applies them. The isHome flag, set by IsWebViewHomeEvent,
 * decides what onBackClick does. onResume fetches at most one announcement per presenter instance
 * while logged in, and EventBus subscribers react to right-menu, logout, font-size and
 * web-view-home events on the main thread.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event.AuditCloseRightMenuEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event.AuditOpenRightMenuEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MainPanelView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.contract.HomeContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MenuListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.IsWebViewHomeEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.OnBackEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.ScanActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page.BindingAccountPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.MessageActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.NotificationActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.presenter.LoginPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.FontSizeChangeEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LogoutEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.PNotificationQueryByOneRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info.NotificationData;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.PNotificationQueryByOneProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.LocationManager;
import com.briroria.ruyue.taxi.gwc_androidapp.framework.util.NotificationUtils;
import app.ui.dialog.NotifySettingDialog;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePresenter extends BasePresenter<MainPanelView> implements HomeContract {

    /**
     * Builds the launch intent for MainActivity, the host screen this presenter serves.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Cleared just before the announcement request is sent, so the query runs once per presenter
     * even if it fails; while the user is logged out it stays true and a later resume tries again.
     */
    private boolean shouldQueryNotification = true;
    /**
     * Stays 0 unless a passenger's role string is parsed in onViewCreated; a value of 0 is what
     * lets a driver account get mode 4, and it also hides the badge.
     */
    private int userRole = 0;
    /**
     * Menu mode passed to the menu list and used as the tab index; this code only ever sets it to
     * 1 or 4.
     */
    private int mode = 1;
    /**
     * Mirrors the latest IsWebViewHomeEvent; it starts true, so back shows the header until an
     * event says otherwise.
     */
    private boolean isHome = true;

    public HomePresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    /**
     * Asks for fine location through PermissionGen with request code 1; the context must be an
     * Activity or the cast throws ClassCastException.
     */
    private void requestLocationPermission() {
        PermissionGen.with((Activity) getContext())
                .addRequestCode(1)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .request();
    }

    /**
     * Tabs are enabled only for drivers outside mode 4: a driver in mode 1 gets true, while a
     * driver in mode 4 or any non-driver gets false.
     */
    private void updateRideEnabled() {
        getView().setTabsEnabled(getConfigDetail().isDriver() && mode != 4);
    }

    /**
     * The header shows only in mode 4, so it is hidden in mode 1.
     */
    private void updateMenuVisibility() {
        getView().setHeaderVisible(mode == 4);
    }

    /**
     * Applies the current mode in this order: rebuilds the menu through the MenuListView contract,
     * moves the tab index, then sets header visibility and tab enablement. Call it after every
     * change to mode so these stay in step.
     */
    private void refreshMenu() {
        getHostContext().getViewManager().getContract(MenuListView.class).selectMenuItem(mode);
        getView().setTabIndex(mode);
        updateMenuVisibility();
        updateRideEnabled();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldQueryNotification) {
            //判断是否有公告，如果有，立即展示，获取完公告，不再请求公告
            if (getConfigDetail().isLoggedIn()) {
                // Cleared before sending rather than in onSuccess, so a slow or failed response
                // cannot trigger a second request on the next resume.
                shouldQueryNotification = false;
                PNotificationQueryByOneRequest pNotificationQueryByOneRequest = new PNotificationQueryByOneRequest();
                if (getConfigDetail().isLoggedIn()) {
                    // Platform and organization IDs are set only when the user response carries
                    // those objects; otherwise the request goes out without them.
                    if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
                        pNotificationQueryByOneRequest.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
                    }
                    if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getOrganizationInfo())) {
                        pNotificationQueryByOneRequest.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
                    }
                }
                new PNotificationQueryByOneProtocol().sendRequest(pNotificationQueryByOneRequest, new ProtocolCallback<BaseJsonResponse<ArrayList<NotificationData>>>() {
                    @Override
                    public void onSuccess(BaseJsonResponse<ArrayList<NotificationData>> response) {
                        // Only the first announcement in the returned list is opened; an empty or
                        // missing list opens nothing.
                        if (!NullPointUtils.isEmpty(response.getData())) {
                            NotificationData notificationData = response.getData().get(0);
                            HomePresenter.this.getContext().startActivity(NotificationActivity.createIntent(HomePresenter.this.getContext(), notificationData.getTitle(), notificationData.getContentsStr(), notificationData.getId()));
                        }
                    }
                });
            }
        }
    }

    @Override
    public void openMessages() {
        getContext().startActivity(MessageActivity.createIntent(getContext()));
    }

    @Override
    public void openBindingAccount() {
        getContext().startActivity(BindingAccountPresenterImpl.createIntent(getContext()));
    }

    @Override
    public void onBackClick() {
        // At home, back reveals the header; anywhere else an OnBackEvent is posted for other
        // subscribers to handle.
        if (isHome) {
            getView().showHeader();
        } else {
            EventBus.getDefault().post(new OnBackEvent());
        }
    }

    @Override
    public void selectDefaultMode() {
        // Mode changes go through refreshMenu so that the menu items, tab index and header all
        // follow the new mode.
        mode = 1;
        refreshMenu();
    }

    @Override
    public void selectAlternateMode() {
        mode = 4;
        refreshMenu();
    }

    @Override
    public void openScan() {
        getContext().startActivity(ScanActivity.createIntent(getContext()));
    }

    @Override
    public void showTabs() {
        getView().showTabs();
    }

    @Override
    public void showDialog() {

    }

    /**
     * Closing the audit right menu redraws the tabs, while opening it (onOpenRightMenuMessage)
     * hides them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseRightMenuMessage(AuditCloseRightMenuEvent event) {
        getView().refreshTabs();
    }

    /**
     * On logout this opens the login screen and finishes the host; MenuPresenter posts this event
     * after its logout request succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LogoutEvent event) {
        getContext().startActivity(LoginPresenter.newIntent(getContext()));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenRightMenuMessage(AuditOpenRightMenuEvent event) {
        getView().hideTabs();
    }

    @Override
    public void onLocationPermissionDenied() {
        // Records that the first access has happened and shows a toast asking the user to enable
        // location in permission settings. It then runs the same follow-up as the granted path, so
        // the location lookup and the notification-settings check still happen.
        AppFacade.getSharePreference().put(R.string.ry_sp_is_first_access, Boolean.FALSE);
        ToastUtils.toast("没有开启定位权限，请在权限管理中开启");
        onLocationPermissionGranted();
    }

    @Override
    public void onLocationPermissionGranted() {
        // Requests location info with true and marks first access as done. The
        // notification-settings dialog is shown only if notifications are turned off for the app.
        LocationManager.INSTANCE.getLocalMsg(true);
        AppFacade.getSharePreference().put(R.string.ry_sp_is_first_access, Boolean.FALSE);
        if (!NotificationUtils.isNotificationEnabled(getContext())) {
            new NotifySettingDialog.Builder(getContext()).build().show();
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // Role setup runs only when the user is logged in; a non-numeric role string makes
        // Integer.parseInt throw NumberFormatException.
        if (getConfigDetail().isLoggedIn()) {
            if (getConfigDetail().isPassenger()) {
                userRole = Integer.parseInt(getConfigDetail().getUserResponse().getUserRole());
                // Roles 1 through 7 all select mode 1; any other value leaves mode unchanged.
                switch (userRole) {
                    case 1:
                    case 2:
                    case 3:
                    case 7:
                    case 4:
                    case 5:
                    case 6:
                        mode = 1;
                        break;
                }
            }
            // Mode 4 is chosen only when no passenger role was parsed and the account is a driver.
            // Example: a driver-only account gives userRole 0 and mode 4, so the header is shown
            // and the tabs are disabled.
            if (userRole == 0) {
                if (getConfigDetail().isDriver()) {
                    mode = 4;
                }
            }
            // Equivalent to userRole != 0 && isDriver(): a passenger with role 3 who is also a
            // driver sees the badge, while userRole 0 hides it.
            getView().setBadgeVisible(!(userRole == 0 || !getConfigDetail().isDriver()));
            refreshMenu();
        }
        // The permission check runs whether or not the user is logged in. If fine location is
        // already granted, the follow-up runs at once; otherwise an explanatory dialog is shown
        // first.
        int permission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            onLocationPermissionGranted();
        } else {
            AlertDialogHelper.create("定位权限申请", "系统需要获取您的位置信息用于用车申请", null, null, getContext(),
                    (dialog, which) -> {
                        // Only button index 0 reported by the helper triggers the system
                        // permission request; any other choice closes the dialog without asking.
                        if (which == 0) {
                            requestLocationPermission();
                        }
                    }).show();
        }
    }

    /**
     * Recreates the host activity so the new font size is applied to every view; the context must
     * be an Activity for the cast to work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FontSizeChangeEvent event) {
        ((Activity) getContext()).recreate();
    }

    /**
     * Opens the drawer when the web view reports its home page and shows the badge there by the
     * same rule as onViewCreated; away from home the badge is always hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(IsWebViewHomeEvent event) {
        isHome = event.isHome();
        getView().setDrawerOpen(isHome);
        if (isHome) {
            getView().setBadgeVisible(!(userRole == 0 || !getConfigDetail().isDriver()));
        } else {
            getView().setBadgeVisible(false);
        }
    }

}

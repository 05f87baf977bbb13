/*
 * Backs the side menu: selectMenuItem rebuilds the item list from MenuItemFactory for a mode and
 * hands it to the view, and onMenuClick opens the screen that matches the clicked item.
 * clearMenuSelection opens the personal info screen, showMenuEmpty sends the logout request, and
 * refreshMenu opens the trips list for the current order. Logout completes through a LogoutEvent,
 * which HomePresenter handles by opening the login screen.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyWebViewActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.presenter.ChargeListPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.CarManagesActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.ChooseOilCarPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.HistoricalTaskPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.MenuItemFactory;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MenuDataView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MenuListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.ChangeFontSizeActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page.MorePresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page.PushManagementPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page.RemindSettingPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page.VersionPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.MyTripsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.MessageActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.CommonAddressPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.FeedbackPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.ModifyPasswordPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.PersonalInfoPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LogoutEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.MenuItemInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolUrls;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.LogoutProtocol;
import sdk.client.lib.common.mvp.base.host.HostContext;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * @Description: 菜单Presenter
 */
public class MenuPresenter extends BaseMvpPresenter<MenuDataView> implements MenuListView {

    /**
     * 菜单列表
     */
    private ArrayList<MenuItemInfo> menuItems;

    public MenuPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    @Override
    public void selectMenuItem(int mode) {
        // Replaces the whole list on each call, so the positions used by onMenuClick refer to the
        // latest list shown; before the first call the list is null.
        menuItems = MenuItemFactory.createMenuItems(getContext(), mode);
        getView().showMenuItems(menuItems);
    }

    @Override
    public void clearMenuSelection() {
        getContext().startActivity(PersonalInfoPresenter.createIntent(getContext()));
    }

    @Override
    public void showMenuEmpty() {
        // LogoutEvent is posted only from onSuccess, so this code posts no logout event when the
        // request fails.
        new LogoutProtocol().sendRequest(new ProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse response) {
                EventBus.getDefault().post(new LogoutEvent());
            }
        });
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // User info is passed to the view only for a logged-in user.
        if (getConfigDetail().isLoggedIn()) {
            getView().showUserInfo(getConfigDetail().getUserResponse());
        }
    }

    @Override
    public void onMenuClick(int position) {
        // Positions rejected by ListUtils.checkPositionRight are ignored.
        if (!ListUtils.checkPositionRight(position, menuItems)) {
            return;
        }
        MenuItemInfo item = menuItems.get(position);
        String name = item.getItemName();
        // Dispatch compares the item's display name against string resources, so each label from
        // MenuItemFactory must match one of these resources exactly, and a name matching none does
        // nothing. Example: an item named with ry_main_menu_my_trips goes through refreshMenu and
        // opens MyTripsActivity.
        if (name.equals(getStringRes(R.string.ry_main_menu_address))) {
            getContext().startActivity(CommonAddressPresenter.getStartIntent(getContext()));
        } else if (name.equals(getStringRes(R.string.ry_main_menu_charging_station))) {
            getContext().startActivity(ChargeListPresenter.IntentFactory.createIntent(getContext()));
        } else if (name.equals(getStringRes(R.string.ry_main_menu_my_trips))) {
            refreshMenu();
        } else if (name.equals(getStringRes(R.string.ry_main_menu_font_size))) {
            getContext().startActivity(ChangeFontSizeActivity.createIntent(getContext()));
        } else if (name.equals(getStringRes(R.string.ry_main_menu_message))) {
            openMessages();
        } else if (name.equals(getStringRes(R.string.ry_main_menu_remind_setting))) {
            getContext().startActivity(RemindSettingPresenter.createIntent(getContext()));
        } else if (name.equals(getStringRes(R.string.ry_main_menu_push_management))) {
            getContext().startActivity(PushManagementPresenterImpl.createIntent(getContext()));
        } else if (name.equals(getStringRes(R.string.ry_main_menu_modify_password))) {//修改密码
            getContext().startActivity(ModifyPasswordPresenter.getStartIntent(getContext()));
        } else if (name.equals(getStringRes(R.string.ry_main_menu_version))) {
            getContext().startActivity(VersionPresenter.createIntent(getContext()));
        } else if (name.equals(getStringRes(R.string.ry_main_menu_user_protocol))) {
            // Both protocol items reuse RyWebViewActivity and differ only in the URL taken from
            // ProtocolUrls.
            getContext().startActivity(RyWebViewActivity.createIntent(getContext(), ProtocolUrls.usageProtocolUrl));
        } else if (name.equals(getStringRes(R.string.ry_main_menu_user_private))) {
            getContext().startActivity(RyWebViewActivity.createIntent(getContext(), ProtocolUrls.privacyProtocolUrl));
        } else if (name.equals(getStringRes(R.string.ry_main_menu_opinion))) {//意见与建议
            getContext().startActivity(FeedbackPresenter.createIntent(getContext()));
        } else if (name.equals(getStringRes(R.string.ry_main_menu_more))) {//更多
            getContext().startActivity(MorePresenterImpl.createIntent(getContext()));
        } else if (name.equals(getStringRes(R.string.ry_main_menu_historical_task))) {
            getContext().startActivity(HistoricalTaskPresenter.createIntent(getContext()));
        } else if (name.equals(getStringRes(R.string.ry_main_menu_car_manages))) {
            getContext().startActivity(CarManagesActivity.newIntent(getContext()));
        } else if (name.equals(getStringRes(R.string.ry_main_menu_oil))) {
            getContext().startActivity(ChooseOilCarPresenter.newIntent(getContext()));
        }
    }

    @Override
    public void refreshMenu() {
        // Opens the trips list with the CURRENT_ORDER key; the my-trips menu item also reaches
        // this method.
        getContext().startActivity(MyTripsActivity.newIntent(getContext(), "CURRENT_ORDER"));
    }

    public void openMessages() {
        getContext().startActivity(MessageActivity.createIntent(getContext()));
    }

}

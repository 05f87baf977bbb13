/*
 * List view contract for the menu screen: it receives the built menu items and the current user's
 * profile response to display.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.MenuItemInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.UserResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface MenuDataView extends BaseListView {

    void showMenuItems(ArrayList<MenuItemInfo> itemInfos);

    void showUserInfo(UserResponse response);
}

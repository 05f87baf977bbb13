/*
 * Builds the side-menu entries for a given menu type. Each type selects a pair of static tables,
 * one of drawable ids and one of string ids, which are walked together by index. Every position
 * becomes a MenuItemInfo holding the icon id and the resolved title text. The factory keeps no
 * state, so calls are independent and each returns a fresh list.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a;

import android.content.Context;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.MenuItemInfo;

import java.util.ArrayList;

public class MenuItemFactory {

    /**
     * Icons for type 1; position i pairs with MENU_TITLES_MY_TRIPS[i], so both tables must keep
     * the same order and length (10 each).
     */
    private static final int[] MENU_ICONS_MY_TRIPS = {
            R.drawable.ry_main_menu_my_trips,
            R.drawable.ry_main_menu_address,
            R.drawable.ry_main_menu_charge,
            R.drawable.ry_main_menu_message,
            R.drawable.ry_main_menu_font_size,
            R.drawable.ry_main_menu_modify_password,
            R.drawable.ry_main_menu_version,
            R.drawable.ry_main_menu_user_protocol,
            R.drawable.ry_main_menu_user_private,
            R.drawable.ry_main_menu_opinion};

    private static final int[] MENU_TITLES_MY_TRIPS = {
            R.string.ry_main_menu_my_trips,
            R.string.ry_main_menu_address,
            R.string.ry_main_menu_charging_station,
            R.string.ry_main_menu_message,
            R.string.ry_main_menu_font_size,
            R.string.ry_main_menu_modify_password,
            R.string.ry_main_menu_version,
            R.string.ry_main_menu_user_protocol,
            R.string.ry_main_menu_user_private,
            R.string.ry_main_menu_opinion};

    /**
     * Icons for types 2 and 3, paired by index with MENU_TITLES_PROFILE; both tables hold 8
     * entries.
     */
    private static final int[] MENU_ICONS_PROFILE = {
            R.drawable.ry_main_menu_charge,
            R.drawable.ry_main_menu_message,
            R.drawable.ry_main_menu_font_size,
            R.drawable.ry_main_menu_modify_password,
            R.drawable.ry_main_menu_version,
            R.drawable.ry_main_menu_user_protocol,
            R.drawable.ry_main_menu_user_private,
            R.drawable.ry_main_menu_opinion};

    private static final int[] MENU_TITLES_PROFILE = {
            R.string.ry_main_menu_charging_station,
            R.string.ry_main_menu_message,
            R.string.ry_main_menu_font_size,
            R.string.ry_main_menu_modify_password,
            R.string.ry_main_menu_version,
            R.string.ry_main_menu_user_protocol,
            R.string.ry_main_menu_user_private,
            R.string.ry_main_menu_opinion};

    /**
     * Icons for type 4, read in step with MENU_TITLES_OIL by position; both tables hold 10
     * entries.
     */
    private static final int[] MENU_ICONS_OIL = {
            R.drawable.ry_main_menu_charge,
            R.drawable.ry_main_menu_message,
            R.drawable.ry_main_menu_oil,
            R.drawable.ry_main_menu_font_size,
            R.drawable.ry_main_menu_modify_password,
            R.drawable.ry_main_menu_version,
            R.drawable.ry_main_menu_user_private,
            R.drawable.ry_main_menu_user_protocol,
            R.drawable.ry_main_menu_user_private,
            R.drawable.ry_main_menu_opinion};

    private static final int[] MENU_TITLES_OIL = {
            R.string.ry_main_menu_charging_station,
            R.string.ry_main_menu_historical_task,
            R.string.ry_main_menu_oil,
            R.string.ry_main_menu_modify_password,
            R.string.ry_main_menu_car_manages,
            R.string.ry_main_menu_font_size,
            R.string.ry_main_menu_version,
            R.string.ry_main_menu_user_protocol,
            R.string.ry_main_menu_user_private,
            R.string.ry_main_menu_opinion};


    /**
     * 生成菜单列表项
     */
    public static ArrayList<MenuItemInfo> createMenuItems(Context context, int type) {
        // Filled in table order, so the menu shows entries in the same order as the arrays above.
        ArrayList<MenuItemInfo> itemInfos = new ArrayList<>();

        int[] iconIds = null;
        int[] titleIds = null;

        // Types 2 and 3 share the profile tables; any other value matches no case and leaves both
        // arrays null. Example: type 3 yields the 8 profile entries.
        switch (type) {
            case 1: {
                // Copies are taken so the loop below works on its own arrays and the shared static
                // tables stay untouched.
                iconIds = MENU_ICONS_MY_TRIPS.clone();
                titleIds = MENU_TITLES_MY_TRIPS.clone();
            } break;
            case 2:
            case 3: {
                iconIds = MENU_ICONS_PROFILE.clone();
                titleIds = MENU_TITLES_PROFILE.clone();
            } break;
            case 4: {
                iconIds = MENU_ICONS_OIL.clone();
                titleIds = MENU_TITLES_OIL.clone();
            } break;
        }

        // If the check reports either array empty, no items are added and the caller gets an empty
        // list.
        if (!NullPointUtils.isEmpty(iconIds) && !NullPointUtils.isEmpty(titleIds)) {
            // The loop length comes from the icon table, and the same index reads the title table,
            // so a shorter title table would throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < iconIds.length; i++) {
                MenuItemInfo itemInfo = new MenuItemInfo();
                itemInfo.setDrawableId(iconIds[i]);
                // Titles are resolved through the context at build time, so the stored name is
                // plain text rather than a resource id.
                itemInfo.setItemName(context.getString(titleIds[i]));

                itemInfos.add(itemInfo);
            }
        }

        // Always a new list, never null, even when no case matched.
        return itemInfos;
    }
}

/*
 * List adapter that renders MenuItemInfo entries, such as those built by MenuItemFactory, one row
 * per item in the ry_main_menu_item layout, showing an icon and a name.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.MenuItemInfo;

import java.util.ArrayList;

public class MainMenuAdapter extends RyBaseAdapter<MenuItemInfo, BaseViewHolder> {

    public MainMenuAdapter(ArrayList<MenuItemInfo> itemInfos) {
        // Rows are inflated from the menu item layout, and the given list becomes the adapter's
        // data.
        super(R.layout.ry_main_menu_item, itemInfos);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuItemInfo item) {
        // The icon comes from the drawable id stored on the item; the text is the name already
        // resolved when the item was built.
        helper.setImageResource(R.id.ry_iv_icon, item.getDrawableId());
        helper.setText(R.id.ry_tv_item, item.getItemName());
    }
}

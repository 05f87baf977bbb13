/*
 * Pairs a drawable resource ID with a label for one menu entry. It is built in code through the
 * setters, has no JSON key mapping, and an unset ID stays 0.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class MenuItemInfo extends BaseEntity {

    // 菜单图标资源ID
    private int mDrawableId;

    // 菜单名称
    private String mItemName;

    public int getDrawableId() {
        return mDrawableId;
    }

    public String getItemName() {
        return mItemName;
    }

    public void setDrawableId(int drawableId) {
        mDrawableId = drawableId;
    }

    public void setItemName(String itemName) {
        mItemName = itemName;
    }

    @Override
    public String toString() {
        return "MenuItemInfo{" +
                "mDrawableId=" + mDrawableId +
                ", mItemName='" + mItemName + '\'' +
                '}';
    }
}

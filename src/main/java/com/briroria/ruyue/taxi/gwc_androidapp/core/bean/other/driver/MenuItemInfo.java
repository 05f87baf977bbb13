/*
 * Pairs an int drawable id with an item name for one menu entry. Neither field carries a
 * @SerializedName, so the id is 0 and the name is null until the setters run.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 菜单列表信息.
 */
public class MenuItemInfo extends BaseEntity {

    private int mDrawableId;

    private String mItemName;

    public int getDrawableId() {
        return mDrawableId;
    }

    public String getItemName() {
        return mItemName;
    }

    public void setDrawableId(int mDrawableId) {
        this.mDrawableId = mDrawableId;
    }

    public void setItemName(String mItemName) {
        this.mItemName = mItemName;
    }

    @Override
    public String toString() {
        return "MenuItemInfo{" +
                "mDrawableId=" + mDrawableId +
                ", mItemName='" + mItemName + '\'' +
                '}';
    }
}

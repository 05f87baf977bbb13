/*
 * Immutable pair of a gearbox filter option's id and display name; both are fixed by the
 * constructor and only read back.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 变速箱筛选项：ID 与显示名称（-1 表示全部）
 */
public class GearboxInfo extends BaseEntity {

    private int mId;

    private String mName;

    public GearboxInfo(int id, String name) {
        mId = id;
        mName = name;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}

package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.web;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * The page's "doAction" bridge request: 1 reload, 2 go back, 3 go forward.
 */
public class DoActionRequest extends BaseEntity {

    @SerializedName("Type")
    private int mType;

    public int getType() {
        return mType;
    }
}

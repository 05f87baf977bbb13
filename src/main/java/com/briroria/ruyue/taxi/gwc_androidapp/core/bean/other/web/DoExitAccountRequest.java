/*
 * Request body for leaving the account that carries only the reason text, written by Gson under
 * the Remark key. A reason that is never set stays null.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.web;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 描述：退出账号请求参数数据
 */

public class DoExitAccountRequest extends BaseEntity{

    /**
     * 退出账号原因
     */
    @SerializedName("Remark")
    private String mRemark;

    public String getRemark() {
        return mRemark;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }
}

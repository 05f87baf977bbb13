/*
 * Holds the user ID sent with the order-remark query under the UserId key. The field has no
 * initial value, so it stays null until setUserId is called.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 获取订单提示
 */

public class QueryOrderRemarkRequest extends BaseEntity {

    @SerializedName("UserId")
    private String mUserId;

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public String toString() {
        return "QueryOrderRemarkRequest{" +
                "mUserId='" + mUserId + '\'' +
                '}';
    }
}

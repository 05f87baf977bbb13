/*
 * Sends one user id as the body of a group balance query.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <pre>
 * Title: QueryGroupBalanceRequest.java
 *
 * Desc: QueryGroupBalanceRequest 查询集团余额请求实体
 *              </pre>
 */
public class QueryGroupBalanceRequest extends BaseEntity {
    /**
     * Null until setUserId runs; nothing here requires it to be set before sending.
     */
    @SerializedName("UserId")
    private String mUserId;


    public QueryGroupBalanceRequest() {}


    /**
     * 获取
     *
     * @return 用户id
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * 设置
     *
     * @param userId 用户id
     */
    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public String toString() {
        // Prints the id single-quoted, so an unset id shows as mUserId='null'.
        return "QueryGroupBalanceRequest{" + "mUserId='" + mUserId + '\'' + '}';
    }
}

/*
 * Carries a user id and an operation type as the JSON body of a rights check, with Gson mapping
 * each field to its capitalized key.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <pre>
 * Title: IsHasRightRequest.java
 *
 * Desc: IsHasRightRequest body参数实体
 *              </pre>
 */
public class IsHasRightRequest extends BaseEntity {
    @SerializedName("UserId")
    private String mUserId;

    /**
     * Defaults to 1, so a request built without calling setOperationType sends OperationType 1;
     * UserId, by contrast, stays null until it is set.
     */
    @SerializedName("OperationType")
    private int mOperationType = 1;


    public IsHasRightRequest() {}


    /**
     * 获取
     *
     * @return 操作类型
     */
    public int getOperationType() {
        return mOperationType;
    }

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
     * @param operationType 操作类型
     */
    public void setOperationType(int operationType) {
        mOperationType = operationType;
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
        // Quotes the user id but prints the operation type bare, e.g.
        // IsHasRightRequest{mUserId='null', mOperationType=1} for a fresh instance.
        return "IsHasRightRequest{" + "mUserId='" + mUserId + '\'' + ", " + "mOperationType=" + mOperationType + '}';
    }
}

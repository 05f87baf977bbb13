/*
 * Packs a user id with the old and new passwords into a Gson-mapped body for a password change.
 * Nothing here compares the two passwords or checks them for null or empty values, so any such
 * rule must be met before the request is sent.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * <pre>
 * Title: ModifyPasswordRequest.java
 *
 * Desc: ModifyPasswordRequest 修改密码body实体
 *              </pre>
 */
public class ModifyPasswordRequest extends BaseEntity {
    /**
     * All three strings start as null and have no defaults.
     */
    @SerializedName("UserId")
    private String mUserId;

    @SerializedName("OldPassword")
    private String mOldPassword;

    @SerializedName("NewPassword")
    private String mNewPassword;


    public ModifyPasswordRequest() {}


    /**
     * 获取
     *
     * @return 新密码
     */
    public String getNewPassword() {
        return mNewPassword;
    }

    /**
     * 获取
     *
     * @return 旧密码
     */
    public String getOldPassword() {
        return mOldPassword;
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
     * @param newPassword 新密码
     */
    public void setNewPassword(String newPassword) {
        mNewPassword = newPassword;
    }

    /**
     * 设置
     *
     * @param oldPassword 旧密码
     */
    public void setOldPassword(String oldPassword) {
        mOldPassword = oldPassword;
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
        // Prints all three fields single-quoted, in the order user id, old password, new password.
        return "ModifyPasswordRequest{" + "mUserId='" + mUserId + '\'' + ", " + "mOldPassword='" + mOldPassword + '\'' + ", " + "mNewPassword='" + mNewPassword + '\'' + '}';
    }
}

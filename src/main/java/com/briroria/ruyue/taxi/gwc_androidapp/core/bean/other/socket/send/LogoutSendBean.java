/*
 * Logout payload for the Logout command, carrying one phone value that Gson writes under the key
 * Phone, with feedback flag 0.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.send;

import com.google.gson.annotations.SerializedName;

/**
 * 退出登录请求bean - SocketCmd：Logout
 */
public class LogoutSendBean extends BaseSendBean {

    /**
     * Null until set through the constructor or setPhone.
     */
    @SerializedName("Phone")
    private String mPhone;

    public LogoutSendBean(String phone) {
        this.mPhone = phone;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    @Override
    public String toString() {
        return "LogoutSendBean{" +
                "mPhone='" + mPhone + '\'' +
                '}';
    }

    @Override
    public String getCmd() {
        return "Logout";
    }

    /**
     * Overrides the base default of 1, so this command reports 0.
     */
    @Override
    public int getIsFeedback() {
        return 0;
    }
}

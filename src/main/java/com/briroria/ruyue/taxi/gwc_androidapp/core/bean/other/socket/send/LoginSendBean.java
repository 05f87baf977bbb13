package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.send;

import com.google.gson.annotations.SerializedName;

/**
 * 登录请求bean - Socket Cmd：Login
 */
public class LoginSendBean extends BaseSendBean {

    /**
     * Gson writes this under the key "Phone", as in the logout and heartbeat beans.
     */
    @SerializedName("Phone")
    private String mPhone;

    public LoginSendBean(String phone) {
        this.mPhone = phone;
    }

    @Override
    public String getCmd() {
        return "Login";
    }
}

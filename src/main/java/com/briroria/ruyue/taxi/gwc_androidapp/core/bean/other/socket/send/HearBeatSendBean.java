/*
 * Heartbeat payload for the ExtendSession command, carrying one phone value that Gson writes under
 * the key Phone, with feedback flag 0.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.send;

import com.google.gson.annotations.SerializedName;

/**
 * 心跳检测请求bean - Socket Cmd：ExtendSession
 */
public class HearBeatSendBean extends BaseSendBean {

    /**
     * Null until set through the constructor or setPhone.
     */
    @SerializedName("Phone")
    private String mPhone;

    public HearBeatSendBean(String phone) {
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
        return "HearBeatSendBean{" +
                "mPhone='" + mPhone + '\'' +
                '}';
    }

    @Override
    public String getCmd() {
        return "ExtendSession";
    }

    /**
     * Overrides the base default of 1, so this command reports 0.
     */
    @Override
    public int getIsFeedback() {
        return 0;
    }
}

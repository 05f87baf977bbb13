package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Registration reply: the UserResponse fields plus a push address.
 */
public class RegisterResponse extends UserResponse implements Serializable {

    private static final long serialVersionUID = -8707009677808720113L;
    /**
     * Transient and unused: UserResponse reads PassengerPushAddress from the reply, Gson refuses
     * two fields under one name, and both accessors answer UserResponse's field.
     */
    @SerializedName("PassengerPushAddress")
    private transient String mPassengerPushAddress = "";

    @Override
    public String getPassengerPushAddress() {
        return super.getPassengerPushAddress();
    }

    @Override
    public void setPassengerPushAddress(String passengerPushAddress) {
        super.setPassengerPushAddress(passengerPushAddress);
    }

    @Override
    public String toString() {
        return "RegisterResponse{" +
                "mPassengerPushAddress='" + mPassengerPushAddress + '\'' +
                "} " + super.toString();
    }
}

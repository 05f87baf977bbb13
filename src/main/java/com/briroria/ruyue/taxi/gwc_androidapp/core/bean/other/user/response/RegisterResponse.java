package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Registration reply: the UserResponse fields plus a push address.
 */
public class RegisterResponse extends UserResponse implements Serializable {

    private static final long serialVersionUID = -8707009677808720113L;
    /**
     * Defaults to "" when absent. Both accessors are overridden, so calls made through a
     * UserResponse reference read and write this field. Transient: UserResponse already reads
     * PassengerPushAddress from the reply, and Gson refuses two fields under one name.
     */
    @SerializedName("PassengerPushAddress")
    private transient String mPassengerPushAddress = "";

    @Override
    public String getPassengerPushAddress() {
        return mPassengerPushAddress;
    }

    @Override
    public void setPassengerPushAddress(String passengerPushAddress) {
        mPassengerPushAddress = passengerPushAddress;
    }

    @Override
    public String toString() {
        return "RegisterResponse{" +
                "mPassengerPushAddress='" + mPassengerPushAddress + '\'' +
                "} " + super.toString();
    }
}

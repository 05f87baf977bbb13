/*
 * Reply to a login, saying whether the account is a passenger, a driver or both, and carrying a
 * context object for each role. Gson reads IsPassenger and IsDriver into booleans and the two
 * contexts into UserResponse and DriverResponse. LoginWithVerCodeResponse extends this class with
 * reset fields.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.DriverResponse;

public class LoginResponse extends BaseEntity {
    /**
     * The flags and contexts are read independently. Nothing here requires a context to be present
     * when its flag is true, so a context getter can return null even when its flag says the role
     * applies.
     */
    @SerializedName("IsPassenger")
    private boolean mIsPassenger;
    @SerializedName("PassengerContext")
    private UserResponse mPassengerContext;
    @SerializedName("IsDriver")
    private boolean mIsDriver;
    @SerializedName("DriverContext")
    private DriverResponse mDriverContext;

    public DriverResponse getDriverContext() {
        return mDriverContext;
    }

    public UserResponse getPassengerContext() {
        return mPassengerContext;
    }

    public boolean isDriver() {
        return mIsDriver;
    }

    public boolean isPassenger() {
        return mIsPassenger;
    }

    public void setDriver(boolean driver) {
        mIsDriver = driver;
    }

    public void setDriverContext(DriverResponse driverContext) {
        mDriverContext = driverContext;
    }

    public void setPassenger(boolean passenger) {
        mIsPassenger = passenger;
    }

    public void setPassengerContext(UserResponse passengerContext) {
        mPassengerContext = passengerContext;
    }

    @Override
    public String toString() {
        return "LoginResponse{" +
                "mIsPassenger=" + mIsPassenger +
                ", mPassengerContext=" + mPassengerContext +
                ", mIsDriver=" + mIsDriver +
                ", mDriverContext=" + mDriverContext +
                '}';
    }
}

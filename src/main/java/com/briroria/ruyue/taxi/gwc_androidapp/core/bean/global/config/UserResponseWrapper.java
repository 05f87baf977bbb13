/*
 * Bundles the logged-in account's passenger and driver responses with flags saying which roles are
 * present, in a form UserSession serializes into shared preferences and restores on startup.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.config;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.DriverResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.UserResponse;

import java.io.Serializable;

public class UserResponseWrapper extends BaseEntity implements Serializable {

    /**
     * Fixed so a wrapper saved by one build can still be deserialized after the class is
     * recompiled; changing it makes Java serialization reject wrappers written with the old value.
     */
    private static final long serialVersionUID = 8406009110134418040L;

    private DriverResponse mDriverResponse;
    /**
     * These flags are stored apart from the responses, and the setters do not keep the two in
     * sync.
     */
    private boolean  mIsDriver;
    private boolean  mIsPassenger;
    private UserResponse mUserResponse;

    public DriverResponse getDriverResponse() {
        return this.mDriverResponse;
    }

    public UserResponse getUserResponse() {
        return this.mUserResponse;
    }

    public boolean isDriver() {
        return this.mIsDriver;
    }

    public boolean isPassenger() {
        return this.mIsPassenger;
    }

    public void setDriver(boolean isDriver) {
        this.mIsDriver = isDriver;
    }

    public void setDriverResponse(DriverResponse driverResponse) {
        this.mDriverResponse = driverResponse;
    }

    public void setPassenger(boolean isPassenger) {
        this.mIsPassenger = isPassenger;
    }

    public void setUserResponse(UserResponse userResponse) {
        this.mUserResponse = userResponse;
    }
}

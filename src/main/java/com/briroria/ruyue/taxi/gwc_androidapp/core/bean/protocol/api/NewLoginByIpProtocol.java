/*
 * Passenger user request with a LoginRequest body, sent as NewLoginByIP, that also adds a UserId
 * parameter next to the parameters the base class builds.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.LoginRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;

public class NewLoginByIpProtocol extends PassengerUserRequest<LoginRequest> {

    /**
     * Set through setUserId and read only in initParams.
     */
    private String userId;

    @Override
    protected void initParams() {
        super.initParams();
        // Runs after the base parameters are in place, and puts whatever userId holds at that
        // moment, so setUserId has to come first.
        putParams("UserId", userId);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getCmd() {
        return "NewLoginByIP";
    }

}

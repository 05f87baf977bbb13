/*
 * Passenger user request whose body type is ResetPasswordByVerCodeLoginRequest; getCmd gives
 * ResetPasswordByVercodeLogin, spelled with a lowercase c.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.ResetPasswordByVerCodeLoginRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;

public class ResetPasswordByVercodeLoginProtocol extends PassengerUserRequest<ResetPasswordByVerCodeLoginRequest> {

    @Override
    public String getCmd() {
        return "ResetPasswordByVercodeLogin";
    }

}

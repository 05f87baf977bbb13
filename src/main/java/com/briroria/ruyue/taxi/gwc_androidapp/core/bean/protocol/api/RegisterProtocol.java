/*
 * Passenger user request that carries a RegisterRequest body and reports Register as its command
 * name through getCmd.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.RegisterRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;

public class RegisterProtocol extends PassengerUserRequest<RegisterRequest> {


    @Override
    public String getCmd() {
        return "Register";
    }

}

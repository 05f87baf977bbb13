/*
 * Passenger user request that carries a ResetPasswordRequest body and reports ResetPassword as its
 * command name through getCmd.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.ResetPasswordRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;

public class ResetPasswordProtocol extends PassengerUserRequest<ResetPasswordRequest>{

    @Override
    public String getCmd() {
        return "ResetPassword";
    }
}

/*
 * Passenger user request whose body type is PNotificationReadRequest and whose command name,
 * returned by getCmd, is PNotificationRead.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.PNotificationReadRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;

public class PNotificationReadProtocol extends PassengerUserRequest<PNotificationReadRequest>{

    @Override
    public String getCmd() {
        return "PNotificationRead";
    }

}

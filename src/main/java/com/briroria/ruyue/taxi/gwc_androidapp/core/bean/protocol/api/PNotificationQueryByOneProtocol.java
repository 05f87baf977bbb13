/*
 * Passenger user request whose body type is PNotificationQueryByOneRequest and whose command name,
 * returned by getCmd, is PNotificationQueryByOne.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.PNotificationQueryByOneRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;

public class PNotificationQueryByOneProtocol extends PassengerUserRequest<PNotificationQueryByOneRequest>{

    @Override
    public String getCmd() {
        return "PNotificationQueryByOne";
    }
}

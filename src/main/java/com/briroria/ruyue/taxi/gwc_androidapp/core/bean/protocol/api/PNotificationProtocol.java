/*
 * Passenger user request that carries a PNotificationRequest body and reports PNotification as its
 * command name through getCmd.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.PNotificationRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;

public class PNotificationProtocol extends PassengerUserRequest<PNotificationRequest>{

    @Override
    public String getCmd() {
        return "PNotification";
    }
}

/*
 * Passenger user request that carries a PNotificationQueryRequest body and reports
 * PNotificationQuery as its command name through getCmd.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.PNotificationQueryRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;

public class PNotificationQueryProtocol extends PassengerUserRequest<PNotificationQueryRequest>{


    @Override
    public String getCmd() {
        return "PNotificationQuery";
    }
}

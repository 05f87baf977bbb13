package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip;

import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

/**
 * Lists the logged-in passenger's current orders. It is sent without a body; the session
 * parameters identify the user.
 */
public class GetOrderCurrentNewProtocol extends PassengerOrderRequest<Void> {

    @Override
    public String getCmd() {
        return "GetOrderCurrentNew";
    }

}

package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking;

import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

/**
 * Sent without a body; the session parameters identify the user.
 */
public class GetLastOrderInfoProtocol extends PassengerOrderRequest<String> {

    @Override
    public String getCmd() {
        return "GetLastOrderInfo";
    }

}

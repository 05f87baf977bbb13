/*
 * Pairs the command GetLastAddress with a GetLastAddressRequest body; the PassengerOrderRequest
 * base supplies everything but the command name.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.GetLastAddressRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class GetLastAddressProtocol extends PassengerOrderRequest<GetLastAddressRequest> {

    @Override
    public String getCmd() {
        return "GetLastAddress";
    }

}

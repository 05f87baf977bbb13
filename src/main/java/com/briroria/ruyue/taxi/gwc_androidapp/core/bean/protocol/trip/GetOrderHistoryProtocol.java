package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetOrderHistoryRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

/**
 * Pages through the passenger's finished orders, filtered by the request.
 */
public class GetOrderHistoryProtocol extends PassengerOrderRequest<GetOrderHistoryRequest> {

    @Override
    public String getCmd() {
        return "GetOrderHistory";
    }

}

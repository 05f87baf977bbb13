/*
 * Gives PassengerOrderRequest the command GetRentCarList for a GetRentCarListRequest body; no
 * other part of the base is overridden.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.GetRentCarListRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class GetRentCarListProtocol extends PassengerOrderRequest<GetRentCarListRequest> {

    @Override
    public String getCmd() {
        return "GetRentCarList";
    }

}

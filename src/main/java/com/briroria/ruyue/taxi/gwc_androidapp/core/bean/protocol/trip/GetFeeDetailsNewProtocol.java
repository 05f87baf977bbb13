/*
 * Binds the command GetFeeDetailsNew to a PassengerOrderRequest carrying a GetFeeDetailsNewRequest
 * rather than the shared BaseOrderRequest.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetFeeDetailsNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class GetFeeDetailsNewProtocol extends PassengerOrderRequest<GetFeeDetailsNewRequest> {

    @Override
    public String getCmd() {
        return "GetFeeDetailsNew";
    }

}

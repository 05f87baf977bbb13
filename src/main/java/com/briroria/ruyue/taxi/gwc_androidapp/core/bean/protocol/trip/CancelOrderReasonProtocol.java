/*
 * Sends a CancelOrderReasonRequest under the command CancelOrderReason. It is distinct from
 * GetOrderCancelReason, which takes a plain BaseOrderRequest.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.CancelOrderReasonRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class CancelOrderReasonProtocol extends PassengerOrderRequest<CancelOrderReasonRequest> {

    @Override
    public String getCmd() {
        return "CancelOrderReason";
    }

}

/*
 * Binds the command EvaluteOrder, spelled exactly as sent, to a PassengerOrderRequest carrying an
 * EvaluteOrderRequest.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.EvaluteOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class EvaluteOrderProtocol extends PassengerOrderRequest<EvaluteOrderRequest> {

    @Override
    public String getCmd() {
        return "EvaluteOrder";
    }

}

/*
 * Binds the command ArtificialOrderHistory to a PassengerOrderRequest carrying an
 * ArtificialOrderHistoryRequest. Parameters and sending come from the base class.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.ArtificialOrderHistoryRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class ArtificialOrderHistoryProtocol extends PassengerOrderRequest<ArtificialOrderHistoryRequest> {

    @Override
    public String getCmd() {
        return "ArtificialOrderHistory";
    }

}

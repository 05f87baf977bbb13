/*
 * Binds the command ArtificialOrderCount to a PassengerOrderRequest carrying an
 * ArtificialOrderCountRequest. Parameters and sending come from the base class.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.ArtificialOrderCountRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class ArtificialOrderCountProtocol extends PassengerOrderRequest<ArtificialOrderCountRequest> {

    @Override
    public String getCmd() {
        return "ArtificialOrderCount";
    }

}

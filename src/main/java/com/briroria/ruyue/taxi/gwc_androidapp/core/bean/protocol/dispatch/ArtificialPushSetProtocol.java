/*
 * Binds the command ArtificialPushSet to a PassengerOrderRequest carrying an
 * ArtificialPushSetRequest. Unlike ArtificialPushCheck, the caller supplies the body.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.ArtificialPushSetRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class ArtificialPushSetProtocol extends PassengerOrderRequest<ArtificialPushSetRequest> {

    @Override
    public String getCmd() {
        return "ArtificialPushSet";
    }

}

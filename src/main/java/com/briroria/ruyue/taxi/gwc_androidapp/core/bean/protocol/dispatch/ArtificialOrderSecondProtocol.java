/*
 * Sends an ArtificialOrderRequest under the command ArtificialOrderSecond. It differs from
 * ArtificialOrderProtocol only in this command string.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.ArtificialOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class ArtificialOrderSecondProtocol extends PassengerOrderRequest<ArtificialOrderRequest> {

    @Override
    public String getCmd() {
        return "ArtificialOrderSecond";
    }

}

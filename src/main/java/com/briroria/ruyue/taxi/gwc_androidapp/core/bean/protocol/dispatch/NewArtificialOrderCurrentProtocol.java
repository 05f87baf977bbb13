/*
 * Binds the command NewArtificialOrderCurrent to a PassengerOrderRequest carrying an
 * ArtificialOrderCurrentRequest. Only the command name is defined in this class.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.ArtificialOrderCurrentRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class NewArtificialOrderCurrentProtocol extends PassengerOrderRequest<ArtificialOrderCurrentRequest> {

    @Override
    public String getCmd() {
        return "NewArtificialOrderCurrent";
    }

}

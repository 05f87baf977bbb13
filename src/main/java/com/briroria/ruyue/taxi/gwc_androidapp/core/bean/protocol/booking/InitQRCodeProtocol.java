/*
 * Binds the command name InitQRCode to a PassengerOrderRequest carrying an InitQRCodeRequest.
 * Parameters and sending come from the base class.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.InitQRCodeRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class InitQRCodeProtocol extends PassengerOrderRequest<InitQRCodeRequest> {

    @Override
    public String getCmd() {
        return "InitQRCode";
    }

}

/*
 * Binds the GetCarSmartKeyQRCode command to a GetCarSmartKeyQRCodeRequest body;
 * PassengerOrderRequest supplies all other behaviour, and only the command name is overridden.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.GetCarSmartKeyQRCodeRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class GetCarSmartKeyQRCodeProtocol extends PassengerOrderRequest<GetCarSmartKeyQRCodeRequest> {

    @Override
    public String getCmd() {
        return "GetCarSmartKeyQRCode";
    }

}

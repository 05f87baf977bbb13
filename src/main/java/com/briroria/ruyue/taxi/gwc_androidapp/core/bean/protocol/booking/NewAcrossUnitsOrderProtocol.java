/*
 * Binds the command name NewAcrossUnitsOrder to a PassengerOrderRequest carrying a
 * NewAcrossUnitsOrderRequest. Everything apart from the command is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.NewAcrossUnitsOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class NewAcrossUnitsOrderProtocol extends PassengerOrderRequest<NewAcrossUnitsOrderRequest> {

    @Override
    public String getCmd() {
        return "NewAcrossUnitsOrder";
    }

}
